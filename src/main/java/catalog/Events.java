package catalog;

import events.Event;

/** The app's analytics events. */
public final class Events {
    /**
     * Event is a record, so any Event named "playback" equals this one.
     */
    public static final Event PLAYBACK = new Event("playback");

    private Events() {
    }
}
