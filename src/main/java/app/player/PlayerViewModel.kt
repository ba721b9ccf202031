package app.player

import G5.WallpaperState
import S6.r_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import i4.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import l4.VideoRepository
import n4.SettingsRepository
import o4.VideoSource
import o4.WallpaperConfig
import o4.WallpaperSettings
import t4.Screen
import t4.VideoState

class PlayerViewModel(
    val videoRepository: VideoRepository = App.container.videoRepository,
    val settingsRepository: SettingsRepository = App.container.settingsRepository
) : ViewModel() {
    lateinit var lwvSettings: WallpaperSettings
    var prepared: Boolean = false
    var active: Boolean = false

    val screenState = MutableStateFlow(Screen.HOME)
    val screenStateFlow = screenState.asStateFlow()
    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    val refreshState = MutableStateFlow(false)
    val refreshFlow = refreshState.asStateFlow()
    val readyState = MutableStateFlow(false)
    val loaded = WallpaperState()
    val primaryLiveData = loaded
    val secondaryEvents = WallpaperState()
    val secondaryLiveData = secondaryEvents

    /**
     * Holds the configuration for each wallpaper state; applyEntry throws if a state has no entry.
     */
    val entries = LinkedHashMap<WallpaperState, WallpaperConfig>()

    /**
     * Saves settings when the view model is discarded.
     */
    override fun onCleared() {
        settingsRepository.save()
    }

    /**
     * Both views map the screen to the same objects, because each live data field points at its
     * events state.
     */
    fun getActiveLiveData(): WallpaperState = when (screenStateFlow.value) {
        Screen.HOME -> primaryLiveData
        Screen.VIDEO -> secondaryLiveData
    }

    fun getActiveEvents(): WallpaperState = when (screenStateFlow.value) {
        Screen.HOME -> loaded
        Screen.VIDEO -> secondaryEvents
    }

    fun applyEntry(state: WallpaperState) {
        val entry = entries[state]!!
        val video = entry.video
        val uri = video.uri
        // Entries without a chosen video keep their current video state.
        if (uri != VideoSource.NO_URI) {
            val uiState = VideoState()
            uiState.uri = video.uri
            state.videoState.value = uiState
            // Video details load asynchronously; until then the state holds only the uri.
            viewModelScope.launch {
                LoadVideoInfo(this@PlayerViewModel, uri, state)()
            }
        }
        // Mode, color and selection are copied on every call, even when no video is set.
        state.mode.value = entry.mode.value
        state.color.value = entry.color.value
        state.selection.value = r_2.u0(entry.selection.value)
    }

    suspend fun awaitReadyState(): Boolean {
        // Waits for a full settings reload in the view model scope before reading readyState, so
        // the result reflects that reload.
        viewModelScope.launch { ApplyLoadedSettings(this@PlayerViewModel)() }.join()
        return readyState.value
    }
}
