/*
 * Gives three VideoUiHelpers calls a Kotlin extension form, each passing its receiver as the first
 * argument.
 */
package util

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.wallpaper.player.ScaleMode
import playback.PlaybackError
import wallpaper.ui.VideoUiHelpers

fun PlayerView.applyVideoResizeMode(mode: ScaleMode) = VideoUiHelpers.applyVideoResizeMode(this, mode)

fun Context.formatErrorMessage(error: PlaybackError): CharSequence =
    VideoUiHelpers.formatErrorMessage(this, error)

fun ExoPlayer.resetPlaybackState() = VideoUiHelpers.resetPlaybackState(this)
