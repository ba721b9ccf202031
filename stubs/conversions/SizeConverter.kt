// Stand-in for Compose's IntSize.toSize: a packed int size (width in the upper 32 bits) becomes a
// packed float size.
package conversions

import unit.PackedSize

object SizeConverter {
    fun toSize(size: Long): Long =
        (PackedSize.width(size).toFloat().toRawBits().toLong() shl 32) or
            (PackedSize.height(size).toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
