package app.wallpaper.player

import com.aio.wallpaper.live.video.core.VideoWallpaperService

internal suspend fun setupWallpaper(
    service: VideoWallpaperService
) {
    service.apply {
        // Both calls share one lazily built manager. The pair's first value goes to homeEntry, the
        // second to lockEntry.
        initVdWritten = permissionsLazy.value.isInitVdWritten()
        val pair = permissionsLazy.value.restoreUriGrants()
        homeEntry.value = pair.first
        lockEntry.value = pair.second
    }
}
