package app.player

import android.app.WallpaperInfo
import android.app.WallpaperManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's WallpaperManager for every run (listed in robolectric.properties): Robolectric 4.18.1's own
 * shadow needs a class of SDK 36 that SDK 35 lacks, so here no live wallpaper is set.
 */
@Implements(WallpaperManager::class)
class NoLiveWallpaper {
    /**
     * Null is what the platform returns when no live wallpaper is set.
     */
    @Implementation
    fun getWallpaperInfo(): WallpaperInfo? = null
}
