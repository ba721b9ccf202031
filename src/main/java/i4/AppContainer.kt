/*
 * Makes the app's two repositories once. The settings repository reads the same preferences name
 * that the wallpaper service uses.
 */
package i4

import android.content.Context
import app.permissions.PermissionState
import app.permissions.PermissionsManager
import l4.VideoRepository
import n4.SettingsRepository

class AppContainer(val context: Context) {
    val videoRepository = VideoRepository(context)
    val settingsRepository = SettingsRepository(PermissionsManager(context, PermissionState.PREFS_NAME))
}
