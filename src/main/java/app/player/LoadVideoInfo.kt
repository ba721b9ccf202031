/*
 * Loads a video's metadata from the repository and publishes a VideoState for the target wallpaper
 * state, holding a title and a details line of duration, dimensions and formatted size.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import G5.WallpaperState
import i4.App
import t4.VideoState
import java.util.concurrent.TimeUnit

class LoadVideoInfo(
    private val viewModel: PlayerViewModel,
    private val uri: Uri,
    private val target: WallpaperState
) {
    suspend operator fun invoke() {
        val videoData = viewModel.videoRepository.load(uri)
        val uiState = VideoState()
        uiState.uri = uri
        val context = App.container.context
        // Details are only filled in when the loaded data belongs to this uri.
        if (uiState.uri == videoData.uri) {
            uiState.title = videoData.title
            uiState.details =
                "${videoData.duration.formatDuration()}  ${videoData.width}\u200A\u00D7\u200A${videoData.height}  ${
                    videoData.size.formatSize(context)
                }"
        }
        // The state is published even when the uri does not match, in which case only the uri is
        // set.
        target.videoState.value = uiState
    }

    companion object {
        /**
         * A non-positive duration shows --:--. Otherwise 3,725,000 ms gives 01:02:05, and hours
         * are dropped when zero, so 65,000 ms gives 01:05.
         */
        private fun Long.formatDuration(): String =
            if (this <= 0) "--:--"
            else buildString {
                val hours = TimeUnit.MILLISECONDS.toHours(this@formatDuration)
                val mins = TimeUnit.MILLISECONDS.toMinutes(this@formatDuration) % 60
                val secs = TimeUnit.MILLISECONDS.toSeconds(this@formatDuration) % 60
                if (hours > 0) append(if (hours < 10) "0$hours:" else "$hours:")
                append(if (mins < 10) "0$mins:" else "$mins:")
                append(if (secs < 10) "0$secs" else secs)
            }

        /**
         * A non-positive size shows --MB; otherwise the platform Formatter picks the unit and
         * locale format from the context.
         */
        private fun Long.formatSize(context: Context): String =
            if (this <= 0) "--MB"
            else Formatter.formatFileSize(context, this)
    }
}
