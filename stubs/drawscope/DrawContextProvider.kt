// Stand-in for Compose's CanvasDrawScope: the draw scope a layer's drawing block runs in, with the
// draw params it draws with.
package drawscope

class DrawContextProvider {
    val drawParams = DrawParams()
}
