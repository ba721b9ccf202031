package app.player

import android.widget.Toast
import com.aio.wallpaper.live.video.R
import r4.ActivityHolder
import Y2.ScreenHost

class ShowToastIfAlive(
    private val viewModel: PlayerViewModel,
    private val host: ScreenHost
) {
    suspend operator fun invoke() {
        // The toast is shown only when a fresh wallpaper check finds this app's wallpaper still not
        // set, and only while the hosting activity is still alive.
        if (viewModel.awaitWallpaperNotSet()) {
            // Fails with a cast exception if the host's holder is not an ActivityHolder.
            val activity = (host.holder as ActivityHolder).activity
            if (!activity.isDestroyed) {
                Toast.makeText(
                    activity,
                    R.string.intent_instant_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
