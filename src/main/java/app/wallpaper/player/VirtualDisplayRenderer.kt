/*
 * Plays video into the wallpaper surface by creating a virtual display on that surface and showing
 * a Presentation on it. The Presentation's content is a PlayerView bound to the inherited player.
 * Surface callbacks drive the lifecycle: onSurfaceChanged builds the display through
 * createDisplay, onSurfaceDestroyed and release tear it down through releaseDisplay, and
 * onVisibilityChanged shows a presentation that was built while hidden. virtualDisplay,
 * presentation, playerView and debugText are nulled together on teardown, so each build starts
 * fresh, while the player lasts until release.
 */
package app.wallpaper.player

import android.app.Presentation
import android.content.Context
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.aio.wallpaper.live.video.core.VideoWallpaperService
import crash.CrashReporter
import graphics.ColorValues
import graphics.LayerUtils
import playback.PlaybackError
import util.applyVideoResizeMode
import util.formatErrorMessage
import util.resetPlaybackState

class VirtualDisplayRenderer(
    context: VideoWallpaperService,
    crashlytics: CrashReporter
) : PlayerEngine(
    context,
    crashlytics
) {
    private val displayManager =
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    private var virtualDisplay: VirtualDisplay? = null
    private var presentation: Presentation? = null
    private var playerView: PlayerView? = null
    private var debugText: TextView? = null

    override fun applyScaleMode(mode: ScaleMode) {
        playerView?.applyVideoResizeMode(scaleMode)
    }

    override fun onBackgroundColor(color: Long) {
        playerView?.setBackgroundColor(LayerUtils.toColor(color))
    }

    override fun onSurfaceChanged(
        holder: SurfaceHolder?,
        recreated: Boolean,
        w: Int,
        h: Int
    ) {
        // A recreated surface has its old display released first, so the new one is bound to the
        // new surface.
        if (recreated) releaseDisplay()

        // Failures are recorded and displayFailed is set instead of the error reaching the caller.
        runCatching {
            createDisplay(holder, w, h)
        }.onFailure { err ->
            displayFailed = true
            crashReporter.record(err)
        }
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
        releaseDisplay()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            // Only a presentation that exists but is hidden gets shown; failures set displayFailed
            // and are recorded, the same as build failures.
            if (presentation != null && presentation?.isShowing == false) {
                runCatching {
                    presentation?.show()
                }.onFailure { err ->
                    displayFailed = true
                    crashReporter.record(err)
                }
            }
        }
    }

    fun createDisplay(holder: SurfaceHolder?, w: Int, h: Int) {
        // Nothing is built for a missing holder or a zero or negative size, and every field stays
        // as it was.
        if (holder == null || w <= 0 || h <= 0) return
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val density: Int = metrics.densityDpi
        val surface: Surface = holder.surface
        // The display renders at the surface size with the screen's density, and OWN_CONTENT_ONLY
        // keeps it from mirroring other displays.
        virtualDisplay = displayManager.createVirtualDisplay(
            "VD", w, h, density, surface, DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY
        )
        virtualDisplay?.let { display ->
            presentation = Presentation(context, display.display).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
        }
        presentation?.let { presentation ->
            playerView = PlayerView(presentation.context).apply {
                useController = false
                player = this@VirtualDisplayRenderer.player
            }
            // The content is given exactly the surface size, w by h.
            presentation.setContentView(playerView!!, ViewGroup.LayoutParams(w, h))
            playerView?.setBackgroundColor(LayerUtils.toColor(backgroundColor))
        }
        // A presentation built while hidden waits for onVisibilityChanged to show it.
        if (visible) presentation?.show()
        playerView?.applyVideoResizeMode(scaleMode)
    }

    override fun showError(error: PlaybackError?) {
        // A non-null error shows its formatted message in a TextView that is created once and
        // centred over the player view; a null error hides that view.
        error?.let { err ->
            if (debugText == null) {
                debugText = TextView(context).apply {
                    textSize = 24.0f
                    setTextColor(LayerUtils.toColor(ColorValues.DefaultDebugTextColor))
                }
                debugText?.let {
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                    playerView?.addView(it, layoutParams)
                }
            }
            debugText?.visibility = View.VISIBLE
            debugText?.text = context.formatErrorMessage(err)
        } ?: run {
            debugText?.visibility = View.GONE
        }
    }

    override fun release() {
        // Stops and releases the player, then tears down the display. releaseDisplay alone keeps the
        // player for the next surface.
        player.removeListener(listener)
        player.resetPlaybackState()
        player.stop()
        player.release()
        releaseDisplay()
    }

    fun releaseDisplay() {
        runCatching {
            // The player is unbound from the view first, then the presentation is dismissed and
            // the display's surface cleared and released. Nulling debugText makes the next
            // showError build a new TextView.
            playerView?.player = null
            playerView = null
            debugText = null
            if (presentation != null && presentation?.isShowing == true) presentation?.dismiss()
            presentation = null
            virtualDisplay?.surface = null
            virtualDisplay?.release()
            virtualDisplay = null
        }.onFailure { err ->
            crashReporter.record(err)
        }
    }
}
