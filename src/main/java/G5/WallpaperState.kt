package G5

import app.wallpaper.player.ScaleMode
import h0.u_2
import kotlinx.coroutines.flow.MutableStateFlow
import t4.VideoState

/** What the settings screen shows for one screen (home or lock). */
class WallpaperState {
    val videoState = MutableStateFlow(VideoState())
    val mode = MutableStateFlow(ScaleMode.CENTER_CROP)
    val color = MutableStateFlow(u_2(u_2.b))
    /**
     * Starts at 0; volumePercent clamps it to 0 to 100 for display.
     */
    val volume = MutableStateFlow(0)
}
