/*
 * Tests the store that keeps home and lock screen wallpaper settings in shared preferences and
 * manages persisted content URI grants. Tests seed preferences and grants directly, run the
 * manager's suspend calls under runBlocking, and check the restored entries or what remains
 * stored. A shadow content resolver refuses to release one URI, so the release path meets a
 * failure.
 */
package app.permissions

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import app.preferences.PreferenceKey
import app.preferences.UriEntry
import app.wallpaper.player.ScaleMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PermissionStoreTest.RefusingResolver::class])
class PermissionStoreTest {
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val prefs by lazy { app.getSharedPreferences(PermissionState.PREFS_NAME, 0) }
    private val manager by lazy { PermissionsManager(app, PermissionState.PREFS_NAME) }
    /**
     * Entry 0 is returned first and entry 1 second by restoreUriGrants.
     */
    private val home by lazy { manager.entries.items[0] }
    private val lock by lazy { manager.entries.items[1] }

    private fun grant(vararg uris: Uri) =
        uris.forEach { app.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }

    @Test
    fun restoresBothScreensKeepingOnlyGrantedVideos() {
        val granted = Uri.parse("content://videos/1")
        grant(granted)
        // Home names a granted video and lock one that was never granted, so restore keeps the
        // first and resets the second to the default.
        prefs.edit().putString(home.uriEntry.key.name, granted.toString())
            .putString(lock.uriEntry.key.name, "content://videos/2")
            .putInt(lock.modeEntry.key.name, ScaleMode.FILL_SCREEN.value)
            .putString(home.colorEntry.key.name, "18446462598732840960")
            .putInt(home.volumeEntry.key.name, 40).commit()
        // Lock volume is set in memory only. Since no stored key exists for it, restore leaves 70
        // in place.
        lock.volumeEntry.volume = 70

        val (first, second) = runBlocking { manager.restoreUriGrants() }

        assertEquals(granted, first.uriEntry.uri)
        assertEquals(UriEntry.DEFAULT_URI, second.uriEntry.uri)
        // Home has no stored mode, so it falls back to CENTER_CROP.
        assertEquals(ScaleMode.CENTER_CROP, first.modeEntry.mode)
        assertEquals(ScaleMode.FILL_SCREEN, second.modeEntry.mode)
        // This is the same colour that savesOneSettingByItsKey writes as that stored string.
        assertEquals(0xFFFF0000L shl 32, first.colorEntry.color)
        assertEquals(40, first.volumeEntry.volume)
        assertEquals(70, second.volumeEntry.volume)
    }

    @Test
    fun savesOneSettingByItsKey() {
        home.colorEntry.color = 0xFFFF0000L shl 32
        runBlocking { manager.saveSetting(home.colorEntry.key) }
        // prefs.all holding a single pair shows that no other setting was written.
        assertEquals(mapOf(home.colorEntry.key.name to "18446462598732840960"), prefs.all)
        assertThrows(IllegalArgumentException::class.java) {
            // A new key with the same name is rejected, so the lookup does not go by name alone.
            runBlocking { manager.saveSetting(PreferenceKey(home.colorEntry.key.name)) }
        }
    }

    @Test
    fun releasesUnusedGrantsAndReportsRefusals() {
        val used = Uri.parse("content://videos/used")
        // Four grants: the refused one, two that no entry uses, and the one home points at.
        grant(REFUSED, Uri.parse("content://videos/unused1"), Uri.parse("content://videos/unused2"), used)
        home.uriEntry.uri = used

        runBlocking { manager.releaseUnusedPermissions() }

        // Both unused grants go. The refused one stays because its release threw, and the used one
        // is kept.
        assertEquals(listOf(REFUSED, used), app.contentResolver.persistedUriPermissions.map { it.uri })
        // The SecurityException is logged under CrashReporter rather than thrown, since
        // releaseUnusedPermissions returned normally.
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").any { it.throwable is SecurityException })
    }

    @Test
    fun initMarkerIsWrittenAndReadBack() = runBlocking<Unit> {
        assertFalse(manager.isInitVdWritten())
        manager.writeInitVdFile()
        assertTrue(manager.isInitVdWritten())
    }

    @Implements(ContentResolver::class)
    class RefusingResolver : ShadowContentResolver() {
        @Implementation
        override fun releasePersistableUriPermission(uri: Uri, modeFlags: Int) {
            // Only REFUSED throws; every other URI goes through the normal shadow release.
            if (uri == REFUSED) throw SecurityException("No persistable permission grant")
            super.releasePersistableUriPermission(uri, modeFlags)
        }
    }

    companion object {
        val REFUSED: Uri = Uri.parse("content://videos/refused")
    }
}
