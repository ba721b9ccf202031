package app.player

import i4.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyLoadedSettings(
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke() {
        val context = App.container.context
        // Runs the wallpaper check on the IO dispatcher and publishes its result as wallpaperNotSet.
        viewModel.wallpaperNotSet.value = withContext(Dispatchers.IO) {
            SettingsLoader(context, viewModel)()
        }
    }
}
