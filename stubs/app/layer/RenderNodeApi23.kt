// Stand-in for Compose's API 23 RenderNode helper. Despite its name, applyLayerType destroys the
// node's display list data.
package app.layer

import android.view.RenderNode

object RenderNodeApi23 {
    fun applyLayerType(renderNode: RenderNode) {
        renderNode.destroyDisplayListData()
    }
}
