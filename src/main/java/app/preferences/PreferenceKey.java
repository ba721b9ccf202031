package app.preferences;

/** The SharedPreferences key of one persisted setting. */
public final class PreferenceKey {
    /**
     * The full key with its suffix, for example scale_mode_lock.
     */
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
