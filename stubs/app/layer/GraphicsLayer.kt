// Stand-in for Compose's GraphicsLayer, the layer a recording is made for; RenderNodeLayer only
// hands it on through the draw params.
package app.layer

class GraphicsLayer
