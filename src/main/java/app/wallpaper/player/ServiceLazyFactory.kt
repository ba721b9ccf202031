/*
 * Builds, on demand, either the service's PermissionsManager (index 0) or, for any other index,
 * its KeyguardManager.
 */
package app.wallpaper.player

import android.app.KeyguardManager
import android.content.Context
import app.permissions.PermissionsManager
import com.aio.wallpaper.live.video.core.VideoWallpaperService

class ServiceLazyFactory(
    private val service: VideoWallpaperService,
    private val index: Int
) : Function0<Any> {
    override operator fun invoke(): Any = when (index) {
        0 -> PermissionsManager(service, service.prefsName)
        else -> service.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }
}
