package app.player

import android.app.WallpaperManager
import android.content.Context

/**
 * True when the live wallpaper picker was opened (pickerOpened) and this app's wallpaper is still not
 * the one in use; the flag is consumed so the error shows once.
 */
class SettingsLoader(private val context: Context, private val viewModel: PlayerViewModel) {
    operator fun invoke(): Boolean {
        if (!viewModel.pickerOpened) return false
        // The flag is cleared before the check, so a second call returns false even if the
        // wallpaper is still not set.
        viewModel.pickerOpened = false
        // A null wallpaperInfo, as with a static wallpaper, counts as not set.
        return WallpaperManager.getInstance(context).wallpaperInfo?.packageName != context.packageName
    }
}
