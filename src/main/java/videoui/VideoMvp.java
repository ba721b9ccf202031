package videoui;

import events.Event;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import videopresenter.VideoPresenter;

/** A video list on the screen that hosts it; the host gives the items and hears of playback. */
public final class VideoMvp {
    /** The hosting screen: whether its video plays, and its analytics events. */
    public interface Host {
        PlayerState playerState();

        void onStartEvent(Event event);

        void onStopEvent(Event event);
    }

    public static final class PlayerState {
        /**
         * Starts false.
         */
        public final MutableStateFlow playing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final Host host;
    public final VideoPresenter presenter;

    public VideoMvp(Host host) {
        this.host = host;
        // A new VideoMvp has no open item, so nothing plays until an item is opened.
        this.presenter = new VideoPresenter(this);
    }
}
