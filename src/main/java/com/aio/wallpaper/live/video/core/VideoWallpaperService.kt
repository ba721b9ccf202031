/*
 * Runs the video live wallpaper. The home and lock ScreenSettings share one callback,
 * onSettingChanged, which posts a ScreenSettingsTask to each engine's handler. At start, a
 * coroutine runs setupWallpaper and then loads whichever of homeEntry and lockEntry is set. After
 * that, the unexported receiver maps each ScreenActions broadcast to the matching screen's
 * property. onDestroy cancels the coroutines and unregisters the receiver.
 */
package com.aio.wallpaper.live.video.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.service.wallpaper.WallpaperService
import app.permissions.PermissionState
import app.permissions.PermissionsManager
import app.preferences.PermissionEntry
import app.storage.Converters
import app.wallpaper.player.ScreenActions
import app.wallpaper.player.ScreenSettingsTask
import app.wallpaper.player.ServiceLazyFactory
import app.wallpaper.player.VideoEngine
import app.wallpaper.player.observeWallpaperState
import app.wallpaper.player.setupWallpaper
import crash.CrashReporter
import h0.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.ScreenSettings

/**
 * The live wallpaper. It loads the settings of both screens from the store, takes their changes
 * from the ScreenActions broadcasts of the settings screen, and hands each change to every engine.
 */
class VideoWallpaperService : WallpaperService() {
    /**
     * Only a change to a different value reaches onSettingChanged; setting the same value again
     * posts nothing.
     */
    @JvmField
    val homeScreen = ScreenSettings(::onSettingChanged)

    @JvmField
    val lockScreen = ScreenSettings(::onSettingChanged)

    @JvmField
    val engines = ArrayList<VideoEngine>()

    @JvmField
    val keyguardManager: Lazy<Any> = lazy(ServiceLazyFactory(this, 1))

    @JvmField
    val permissionsLazy: Lazy<PermissionsManager> =
        lazy { ServiceLazyFactory(this, 0)() as PermissionsManager }

    @JvmField
    val prefsName: String = PermissionState.PREFS_NAME

    @JvmField
    var initVdWritten = false

    /**
     * Stays null until something sets it. If it is still null when setupWallpaper returns, the
     * home screen keeps its defaults.
     */
    @JvmField
    val homeEntry = MutableStateFlow<PermissionEntry?>(null)

    @JvmField
    val lockEntry = MutableStateFlow<PermissionEntry?>(null)

    @JvmField
    val crashReporter = CrashReporter()

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the other. Dispatchers.Main runs
     * both on the main thread, the same thread on which the receiver changes the settings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every ScreenActions value is checked: an intent matching HOME's actions changes
            // homeScreen, and one matching any other value's actions changes lockScreen.
            for (actions in ScreenActions.values()) {
                val screen = if (actions == ScreenActions.HOME) homeScreen else lockScreen
                when (intent.action) {
                    actions.videoChangedAction ->
                        screen.videoUri = intent.getParcelableExtra<Uri>("EXTRA_VIDEO_URI")
                    // EXTRA_STR must hold an unsigned decimal. A missing extra throws
                    // NullPointerException, and a non-number throws NumberFormatException.
                    // toULong().toLong() keeps all 64 bits, so 18446744073709551615 becomes -1
                    // before it is passed to u_2.
                    actions.backgroundColorAction ->
                        screen.color = u_2(intent.getStringExtra("EXTRA_STR")!!.toULong().toLong())
                    // A missing EXTRA_INT reads as 0, for both the mode and the volume.
                    actions.resizeModeAction ->
                        screen.mode = Converters.fromInt(intent.getIntExtra("EXTRA_INT", 0))
                    actions.volumeAction -> screen.volumePercent = intent.getIntExtra("EXTRA_INT", 0)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        for (actions in ScreenActions.values()) {
            filter.addAction(actions.videoChangedAction)
            filter.addAction(actions.resizeModeAction)
            filter.addAction(actions.backgroundColorAction)
            filter.addAction(actions.volumeAction)
        }
        // From Android 13 the export flag can be given, and RECEIVER_NOT_EXPORTED keeps other
        // apps' broadcasts out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
        scope.launch { observeWallpaperState(this@VideoWallpaperService) }
        scope.launch {
            // Loading waits for setupWallpaper to return, so entries it sets are seen. Each load
            // fires onSettingChanged for every value that differs from the current one.
            setupWallpaper(this@VideoWallpaperService)
            homeEntry.value?.let { homeScreen.load(it) }
            lockEntry.value?.let { lockScreen.load(it) }
        }
    }

    /**
     * Each call makes a new engine, and this method does not add it to engines, the list
     * onSettingChanged posts to.
     */
    override fun onCreateEngine(): Engine = VideoEngine(this)

    override fun onDestroy() {
        scope.cancel()
        // onCreate registered the receiver, so it must be unregistered here, or it outlives the
        // service.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Sets the four properties in turn, and each changed one fires its own onSettingChanged. One
     * load can therefore post up to four tasks to each engine.
     */
    private fun ScreenSettings.load(entry: PermissionEntry) {
        videoUri = entry.uriEntry.uri
        mode = entry.modeEntry.mode
        color = u_2(entry.colorEntry.color)
        volumePercent = entry.volumeEntry.volume
    }

    /**
     * Kind 3, a new video, uses ScreenSettingsTask's two-argument form, while kinds 0 to 2 pass
     * the kind along. Each task runs on its engine's handler, not on the caller's thread.
     */
    private fun onSettingChanged(settings: ScreenSettings, kind: Int) {
        for (engine in engines) {
            engine.handler.post(
                if (kind == 3) ScreenSettingsTask(settings, engine)
                else ScreenSettingsTask(engine, settings, kind)
            )
        }
    }
}
