// Stand-in for Compose's AndroidCanvas: a Compose canvas drawing on an android.graphics.Canvas.
// A recording is bracketed by a save and a restore of that canvas.
package graphics

import android.graphics.Canvas

class AndroidCanvas : ComposeCanvas {
    var nativeCanvas = Canvas()

    fun startRecording() {
        nativeCanvas.save()
    }

    fun endRecording() {
        nativeCanvas.restore()
    }
}
