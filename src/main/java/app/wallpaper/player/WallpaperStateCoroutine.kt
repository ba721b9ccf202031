/*
 * Gets the service's lazily built permissions manager and has it run writeInitVdFile.
 */
package app.wallpaper.player

import com.aio.wallpaper.live.video.core.VideoWallpaperService

internal suspend fun observeWallpaperState(
    service: VideoWallpaperService
) {
    service.apply {
        val permissionsManager = permissionsLazy.value
        permissionsManager.writeInitVdFile()
    }
}
