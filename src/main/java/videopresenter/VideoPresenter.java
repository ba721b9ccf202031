package videopresenter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import videoui.VideoMvp;

/** Keeps a video list's open item (a VideoItem, or null). */
public final class VideoPresenter {
    public final VideoMvp mvp;
    /**
     * Snapshot state, so writing it redraws whatever reads it.
     */
    public final MutableState opened = SnapshotStateKt.mutableStateOf(null);

    public VideoPresenter(VideoMvp mvp) {
        this.mvp = mvp;
    }
}
