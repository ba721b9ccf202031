package app.preferences;

import h0.u_2;

/** The background colour of one screen, a packed colour (opaque black by default). */
public final class TimeEntry {
    public final PreferenceKey key;
    /**
     * This is the same default WallpaperState's colour flow starts with.
     */
    public long color = u_2.b;

    public TimeEntry(PreferenceKey key) {
        this.key = key;
    }
}
