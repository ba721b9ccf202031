// Stand-in for Compose's Canvas.nativeCanvas: the android.graphics.Canvas a Compose canvas draws on.
package graphics

import android.graphics.Canvas

object CanvasAdapter {
    fun toAndroidCanvas(canvas: ComposeCanvas): Canvas = (canvas as AndroidCanvas).nativeCanvas
}
