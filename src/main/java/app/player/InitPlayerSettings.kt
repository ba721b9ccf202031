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
        // Both entries must be stored before applyEntry runs, since it reads the map with a
        // non-null assertion.
        viewModel.entries[viewModel.loaded] = viewModel.lwvSettings.home
        viewModel.entries[viewModel.secondaryEvents] = viewModel.lwvSettings.secondary
        viewModel.applyEntry(viewModel.loaded)
        viewModel.applyEntry(viewModel.secondaryEvents)

        val context = App.container.context
        // Settings are loaded off the main thread; loadingState turns true only after readyState
        // is set.
        viewModel.readyState.value = withContext(Dispatchers.IO) {
            SettingsLoader(context, viewModel)()
        }
        viewModel.loadingState.value = true

        settingsRepository.save()
    }
}
