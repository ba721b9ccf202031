// Stand-in for Compose's CanvasHolder: the Compose canvas a layer's recording is drawn through.
package graphics

class LayerDrawScope {
    val context = AndroidCanvas()
}
