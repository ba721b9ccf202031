// Stand-in for Compose's GraphicsLayerImpl, the interface RenderNodeLayer implements.
// defaultCompositingStrategy is the blend mode (3 = SrcOver), setPivot the pivot offset, setClipping
// the clip flag, discard drops the display list and matrix is the layer's transform.
package app.layer

import android.graphics.Matrix
import android.graphics.Outline
import draw.DrawBlock
import graphics.ComposeCanvas
import unit.Density
import unit.LayoutDirection

interface LayerImpl {
    var translationX: Float
    var translationY: Float
    var elevation: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var cameraDistance: Float
    var ambientShadowColor: Long
    var spotShadowColor: Long
    val defaultCompositingStrategy: Int
    val isValid: Boolean
    val matrix: Matrix

    fun getCompositingStrategy(): Int

    fun setCompositingStrategy(value: Int)

    fun setPivot(pivot: Long)

    fun setPosition(x: Int, y: Int, size: Long)

    fun setOutline(outline: Outline?, outlineSize: Long)

    fun record(density: Density, layoutDirection: LayoutDirection, graphicsLayer: GraphicsLayer, block: DrawBlock)

    fun discard()

    fun onDetached()

    fun draw(canvas: ComposeCanvas)

    fun setClipping(clipping: Boolean)
}
