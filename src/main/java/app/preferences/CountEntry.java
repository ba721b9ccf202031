package app.preferences;

/** The volume of one screen in percent; muted by default. */
public final class CountEntry {
    public final PreferenceKey key;
    /**
     * Not clamped here; volumePercent clamps it for display.
     */
    public int volume;

    public CountEntry(PreferenceKey key) {
        this.key = key;
    }
}
