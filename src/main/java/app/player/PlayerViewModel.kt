package app.player

import G5.WallpaperState
import h0.u_2
import S6.AppComposables
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import i4.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import l4.VideoRepository
import n4.SettingsRepository
import app.preferences.PermissionEntry
import app.preferences.UriEntry
import o4.WallpaperSettings
import model.LockType
import t4.VideoState

class PlayerViewModel(
    val videoRepository: VideoRepository = App.container.videoRepository,
    val settingsRepository: SettingsRepository = App.container.settingsRepository
) : ViewModel() {
    lateinit var lwvSettings: WallpaperSettings
    var pickerOpened: Boolean = false
    var active: Boolean = false

    val screenState = MutableStateFlow(LockType.HOME)
    val screenStateFlow = screenState.asStateFlow()
    val settingsLoaded = MutableStateFlow(false)
    val settingsLoadedFlow = settingsLoaded.asStateFlow()
    val refreshState = MutableStateFlow(false)
    val refreshFlow = refreshState.asStateFlow()
    val wallpaperNotSet = MutableStateFlow(false)
    val homeState = WallpaperState()
    val primaryLiveData = homeState
    val lockState = WallpaperState()
    val secondaryLiveData = lockState

    /**
     * Holds the configuration for each wallpaper state; applyEntry throws if a state has no entry.
     */
    val entries = LinkedHashMap<WallpaperState, PermissionEntry>()

    /**
     * Saves settings when the view model is discarded.
     */
    override fun onCleared() {
        settingsRepository.save()
    }

    /**
     * Both views map the screen to the same objects, because each live data field points at its
     * state.
     */
    fun getActiveLiveData(): WallpaperState = when (screenStateFlow.value) {
        LockType.HOME -> primaryLiveData
        LockType.LOCK -> secondaryLiveData
    }

    fun getActiveState(): WallpaperState = when (screenStateFlow.value) {
        LockType.HOME -> homeState
        LockType.LOCK -> lockState
    }

    fun applyEntry(state: WallpaperState) {
        val entry = entries[state]!!
        val video = entry.uriEntry
        val uri = video.uri
        // Entries without a chosen video keep their current video state.
        if (uri != UriEntry.DEFAULT_URI) {
            val uiState = VideoState()
            uiState.uri = video.uri
            state.videoState.value = uiState
            // Video details load asynchronously; until then the state holds only the uri.
            viewModelScope.launch {
                LoadVideoInfo(this@PlayerViewModel, uri, state)()
            }
        }
        // Mode, color and volume are copied on every call, even when no video is set.
        state.mode.value = entry.modeEntry.mode
        state.color.value = u_2(entry.colorEntry.color)
        state.volume.value = AppComposables.volumePercent(entry.volumeEntry.volume)
    }

    suspend fun awaitWallpaperNotSet(): Boolean {
        // Waits for a fresh wallpaper check in the view model scope before reading
        // wallpaperNotSet, so the result reflects that check.
        viewModelScope.launch { ApplyLoadedSettings(this@PlayerViewModel)() }.join()
        return wallpaperNotSet.value
    }
}
