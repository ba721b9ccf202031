/*
 * Loads stored wallpaper settings, applies the home and lock entries to their states, then runs
 * the wallpaper check on the IO dispatcher, marks settings loaded and saves the repository.
 */
package app.player

import i4.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitPlayerSettings(
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke() {
        val settingsRepository = viewModel.settingsRepository

        viewModel.lwvSettings = settingsRepository.load()
        viewModel.entries[viewModel.homeState] = viewModel.lwvSettings.home
        viewModel.entries[viewModel.lockState] = viewModel.lwvSettings.lock
        // applyEntry reads entries[state] with !!, so both entries must be stored first.
        viewModel.applyEntry(viewModel.homeState)
        viewModel.applyEntry(viewModel.lockState)

        val context = App.container.context
        // The wallpaper check runs off the main thread; settingsLoaded turns true only after
        // wallpaperNotSet is set.
        viewModel.wallpaperNotSet.value = withContext(Dispatchers.IO) {
            SettingsLoader(context, viewModel)()
        }
        viewModel.settingsLoaded.value = true

        settingsRepository.save()
    }
}
