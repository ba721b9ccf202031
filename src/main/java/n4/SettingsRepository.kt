package n4

import android.content.Intent
import android.net.Uri
import app.permissions.PermissionsManager
import app.preferences.PreferenceKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import o4.WallpaperSettings

/** The settings store as the view model uses it. Saving outlives the screen, so it runs in its own scope. */
class SettingsRepository(private val store: PermissionsManager) {
    /**
     * SupervisorJob means a failing save does not cancel the other saves in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    suspend fun load(): WallpaperSettings {
        val (home, lock) = store.restoreUriGrants()
        return WallpaperSettings(home, lock)
    }

    /**
     * Saves all four keys of every entry, one after another in one coroutine.
     */
    fun save(): Job = scope.launch {
        for (entry in store.entries.items) {
            for (key in listOf(entry.uriEntry.key, entry.modeEntry.key, entry.colorEntry.key, entry.volumeEntry.key)) {
                store.saveSetting(key)
            }
        }
    }

    fun save(key: PreferenceKey): Job = scope.launch { store.saveSetting(key) }

    /** Keeps the read grant of a picked video, saves the entry's video and releases the grants no entry uses. */
    fun saveVideo(uri: Uri, key: PreferenceKey): Job = scope.launch {
        // The grant is taken first so the saved uri stays readable after a restart. Saving before
        // releasing lets the new video count as used.
        store.context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        store.saveSetting(key)
        store.releaseUnusedPermissions()
    }
}
