// Stand-in for Compose's API 24 RenderNode helper. Despite its name, applyLayerType discards the
// node's display list.
package app.layer

import android.view.RenderNode

object RenderNodeApi24 {
    fun applyLayerType(renderNode: RenderNode) {
        renderNode.discardDisplayList()
    }
}
