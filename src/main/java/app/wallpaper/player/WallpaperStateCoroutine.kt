package app.wallpaper.player

import app.permissions.InitVdFileWriter
import com.aio.wallpaper.live.video.core.VideoWallpaperService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun observeWallpaperState(
    service: VideoWallpaperService
) {
    service.apply {
        // Reading value forces the lazy manager to be built before the writer is created.
        val permissionsManager = permissionsLazy.value
        withContext(Dispatchers.IO) { InitVdFileWriter(permissionsManager, null).invokeSuspend(Unit) }
    }
}
