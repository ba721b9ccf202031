package model

import app.wallpaper.player.ScreenActions
import com.aio.wallpaper.live.video.R

/** The settings screen's tabs, in order. */
enum class LockType(@JvmField val titleRes: Int, @JvmField val actions: ScreenActions) {
    /**
     * The order of entries is the tab order, and renderTabRow selects a tab by its ordinal.
     */
    HOME(R.string.tab_home, ScreenActions.HOME),
    LOCK(R.string.tab_lock, ScreenActions.LOCK)
}
