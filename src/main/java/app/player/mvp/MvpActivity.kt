/*
 * Hosts the Compose settings screen with its player view model, a banner and an interstitial ad.
 * onCreate registers the video picker, launches settings loading in the view model's scope, sets
 * the content, then starts the ad loader and asks for the banner and interstitial. onResume
 * launches a check that may show a toast after the wallpaper picker; onDestroy cancels ad requests
 * still waiting. A picked video is stored on the active screen's entry, saved, applied and
 * broadcast to the app itself.
 */
package app.player.mvp

import W1.k_2
import Y2.ScreenHost
import adkit.AdOptions
import ads.AdLoader
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ads.AdViewHolder
import app.ads.InterstitialHolder
import app.ads.InterstitialLoadCallback
import app.player.InitPlayerSettings
import app.player.PlayerViewModel
import app.player.ShowToastIfAlive
import app.ui.compose.ComposeHelpers
import app.ui.mvp.MvpUi
import bindings.NativeBinding
import e1.b_2
import events.Event
import interstitial.FullscreenAd
import kotlinx.coroutines.launch
import placements.AdUnit
import placements.BannerPlacement
import placements.InterstitialPlacement
import r4.ActivityHolder
import uicore.EmptyModifier
import videoui.VideoMvp
import wallpaper.ui.VideoUiHelpers

/** The settings screen (the launcher): it owns the settings view model and the screen's ads. */
class MvpActivity : b_2(), VideoMvp.Host {
    /** Odd once the live wallpaper picker was opened and logged. */
    @JvmField
    var clickCount = 0

    /** Starts the video picker. */
    @JvmField
    var launcher: k_2? = null

    /**
     * Built with the activity as its context while the activity is still being constructed; the
     * loader only stores it here.
     */
    @JvmField
    val adLoader = AdLoader(this)

    @JvmField
    val adSlot = AdViewHolder(adLoader, object : Function1<Any?, Any> {
        override fun invoke(view: Any?): Any = NativeBinding(view as View)
    })

    @JvmField
    val interstitialHolder = InterstitialHolder(this, adLoader)

    /**
     * Lazy so the provider is asked only after the activity exists; the view model is scoped to
     * this activity and outlives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider.create(this)[PlayerViewModel::class] }

    fun playerViewModel(): PlayerViewModel = viewModel

    fun logEvent(event: String) {
        Log.i("Analytics", event)
    }

    private val playerState = VideoMvp.PlayerState()

    override fun playerState() = playerState

    override fun onStartEvent(event: Event) = logEvent(event.name)

    override fun onStopEvent(event: Event) = logEvent(event.name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the activity starts; a cancelled pick gives null and is
        // ignored.
        launcher = registerForActivityResult(U8.f()) { picked -> (picked as Uri?)?.let(::keepVideo) }
        // Launched in the view model's scope, so loading goes on across a recreation of the
        // activity.
        viewModel.viewModelScope.launch { InitPlayerSettings(viewModel)() }
        val ui = MvpUi(MvpPresenter(this))
        ComponentActivityKt.setContent(this) { composer: Any?, _: Any? ->
            ComposeHelpers.renderMvpUi(ui, EmptyModifier.INSTANCE, composer as Composer, 0)
        }
        // start comes before requestAd: until the SDK reports ready, the banner request waits in
        // the loader's queue and runs then.
        adLoader.start()
        adLoader.requestAd(adSlot, BannerPlacement(AdUnit(1, "banner-ad-unit-id"), AdOptions()))
        interstitialHolder.runWhenAdsReady { holder ->
            holder.isLoading = true
            FullscreenAd.load("interstitial-ad-unit-id", InterstitialLoadCallback(holder, InterstitialPlacement(AdUnit(2, "interstitial-ad-unit-id"))))
        }
    }

    override fun onDestroy() {
        // A failed ad load is requested again until its request is cancelled.
        adLoader.cancelRequests()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Back from the live wallpaper picker, a toast tells if the wallpaper was not set.
        viewModel.viewModelScope.launch { ShowToastIfAlive(viewModel, ScreenHost(ActivityHolder(this@MvpActivity)))() }
    }

    /** The picked video becomes the selected screen's: kept, saved, shown and sent to the wallpaper. */
    private fun keepVideo(uri: Uri) {
        val state = viewModel.getActiveState()
        // The !! throws if the active state has no entry in the map.
        val video = viewModel.entries[state]!!.uriEntry
        video.uri = uri
        // Saved under the entry's own key, so home and lock keep separate videos.
        viewModel.settingsRepository.saveVideo(uri, video.key)
        viewModel.applyEntry(state)
        // The action comes from the current screen state's value at the moment of the pick.
        val intent = Intent(viewModel.screenState.value.actions.videoChangedAction)
        intent.putExtra("EXTRA_VIDEO_URI", uri)
        VideoUiHelpers.sendBroadcastToSelf(this, intent)
    }
}
