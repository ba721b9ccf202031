// Stand-in for Compose's CanvasDrawScope.DrawParams: what a drawing block draws with (size is a
// packed float size).
package drawscope

import app.layer.GraphicsLayer
import graphics.AndroidCanvas
import graphics.ComposeCanvas
import unit.Density
import unit.LayoutDirection

class DrawParams {
    var density = Density(1f)
    var layoutDirection = LayoutDirection.Ltr
    var canvas: ComposeCanvas = AndroidCanvas()
    var size = 0L
    var graphicsLayer: GraphicsLayer? = null
}
