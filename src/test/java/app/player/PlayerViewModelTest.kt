/*
 * Tests the player view model's use cases. These cover loading settings for both screens, turning
 * video metadata into a details line, picking the active screen, and a toast that needs a live
 * activity. Work meant for the main dispatcher runs through onMain, which pumps the Robolectric
 * main looper until it finishes. waitFor polls the same way for asynchronous saves. Metadata comes
 * from the shadow retriever, seeded per URI before the view model reads it.
 */
package app.player

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever.*
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import app.permissions.PermissionState
import app.wallpaper.player.ScaleMode
import com.aio.wallpaper.live.video.R
import h0.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import model.LockType
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import r4.ActivityHolder
import Y2.ScreenHost

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val prefs by lazy { app.getSharedPreferences(PermissionState.PREFS_NAME, 0) }

    /**
     * Polls every 5 ms for up to 30 s, idling the main looper each round so queued main-thread
     * work can run. It fails with "timed out" past the deadline.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T> onMain(block: suspend () -> T): T {
        // The main looper runs queued work only when idled, so waitFor drives it until the
        // Deferred completes. await then just returns the result or rethrows its failure.
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun metadata(uri: Uri, vararg values: Pair<Int, String>) =
        values.forEach { ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), it.first, it.second) }

    @Test
    fun initLoadsBothScreensThenSaves() {
        val video = Uri.parse("content://videos/7")
        app.contentResolver.takePersistableUriPermission(video, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Only home keys are stored, so the lock screen keeps its default state.
        prefs.edit().putString("video_uri", video.toString()).putInt("scale_mode", ScaleMode.CENTER_INSIDE.value)
            .putString("background_color", "18446462598732840960").putInt("volume", 55).commit()
        // 3725000 ms is 1 h 2 min 5 s, which the details line shows as 01:02:05.
        metadata(video, METADATA_KEY_DURATION to "3725000", METADATA_KEY_VIDEO_WIDTH to "1920", METADATA_KEY_VIDEO_HEIGHT to "1080")
        val vm = PlayerViewModel()

        onMain { InitPlayerSettings(vm)() }
        // volume_lock appearing shows that the save after loading has run.
        waitFor { vm.homeState.videoState.value.details.isNotEmpty() && prefs.contains("volume_lock") }

        assertEquals(video, vm.homeState.videoState.value.uri)
        // Size is unknown here, so it shows as --MB. The dimensions are joined by hair spaces
        // around a multiplication sign.
        assertEquals("01:02:05  1920\u200A\u00D7\u200A1080  --MB", vm.homeState.videoState.value.details)
        assertEquals(ScaleMode.CENTER_INSIDE, vm.homeState.mode.value)
        assertEquals(u_2(0xFFFF0000L shl 32), vm.homeState.color.value)
        assertEquals(55, vm.homeState.volume.value)
        assertNull(vm.lockState.videoState.value.uri)
        // entries maps the lock state to the very object held as the lock settings.
        assertSame(vm.lwvSettings.lock, vm.entries[vm.lockState])
        assertFalse(vm.wallpaperNotSet.value)
        assertTrue(vm.settingsLoaded.value)
    }

    @Test
    fun videoDetailsFollowTheirFormats() {
        val short = Uri.parse("content://videos/short")
        val broken = Uri.parse("content://videos/broken")
        metadata(short, METADATA_KEY_DURATION to "65000", METADATA_KEY_VIDEO_WIDTH to "640", METADATA_KEY_VIDEO_HEIGHT to "360")
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(app, broken), IllegalArgumentException())
        val vm = PlayerViewModel()
        fun load(uri: Uri) = runBlocking { LoadVideoInfo(vm, uri, vm.homeState)() }.let { vm.homeState.videoState.value }

        // 65000 ms is 1 min 5 s. Under an hour there is no hours field, giving 01:05.
        assertEquals("01:05  640\u200A\u00D7\u200A360  --MB", load(short).details)
        // A URI with no metadata still gives a details line, with placeholder duration and zero
        // dimensions.
        assertEquals("--:--  0\u200A\u00D7\u200A0  --MB", load(Uri.parse("content://videos/unknown")).details)
        // When the retriever throws, the URI is still set but the details stay empty.
        val state = load(broken)
        assertEquals(broken, state.uri)
        assertEquals("", state.details)
    }

    @Test
    fun activeStateFollowsTheSelectedScreen() {
        val vm = PlayerViewModel()
        assertSame(vm.homeState, vm.getActiveState())
        assertSame(vm.homeState, vm.getActiveLiveData())
        // Switching screenState to LOCK moves both accessors from the home state to the lock
        // state.
        vm.screenState.value = LockType.LOCK
        assertSame(vm.lockState, vm.getActiveState())
        assertSame(vm.lockState, vm.getActiveLiveData())
    }

    @Test
    fun toastOnlyWhileAliveAndClearingSaves() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        val host = ScreenHost(ActivityHolder(activity.get()))
        val vm = PlayerViewModel()
        vm.pickerOpened = true
        onMain { ShowToastIfAlive(vm, host)() }
        // With the activity alive and pickerOpened set, the instant-error toast is shown.
        assertEquals(app.getString(R.string.intent_instant_error), ShadowToast.getTextOfLatestToast())

        activity.destroy()
        vm.pickerOpened = true
        onMain { ShowToastIfAlive(vm, host)() }
        // After destroy no further toast appears, so the count stays at 1.
        assertEquals(1, ShadowToast.shownToastCount())

        // Clearing the store calls the view model's onCleared, and the wait ends once eight
        // preference entries exist.
        ViewModelStore().apply { put("player", vm) }.clear()
        waitFor { prefs.all.size == 8 }
    }
}
