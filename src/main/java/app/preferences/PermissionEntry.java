package app.preferences;

/** The persisted settings of one screen; the lock screen's keys carry the suffix "_lock". */
public final class PermissionEntry {
    public final UriEntry uriEntry;
    public final ModeEntry modeEntry;
    public final TimeEntry timeEntry;
    public final CountEntry countEntry;

    public PermissionEntry(String suffix) {
        this.uriEntry = new UriEntry(new PreferenceKey("video_uri" + suffix));
        this.modeEntry = new ModeEntry(new PreferenceKey("scale_mode" + suffix));
        this.timeEntry = new TimeEntry(new PreferenceKey("background_color" + suffix));
        this.countEntry = new CountEntry(new PreferenceKey("volume" + suffix));
    }
}
