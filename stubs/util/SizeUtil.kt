// Stand-in for Compose's Offset.isUnspecified, under the name RenderNodeLayer uses: a pivot whose
// coordinates are not finite (unspecified or infinite) means the layer's centre.
package util

import geometry.OffsetUtils

/**
 * Infinite counts too; Compose's isUnspecified holds only for Offset.Unspecified.
 */
fun isInfiniteSize(offset: Long): Boolean = !OffsetUtils.x(offset).isFinite() || !OffsetUtils.y(offset).isFinite()
