package app.preferences;

/** The persisted settings of one screen; the lock screen's keys carry the suffix "_lock". */
public final class PermissionEntry {
    public final UriEntry uriEntry;
    public final ModeEntry modeEntry;
    public final TimeEntry colorEntry;
    public final CountEntry volumeEntry;

    public PermissionEntry(String suffix) {
        // The two screens need different suffixes, or one screen's settings would overwrite the
        // other's. For example, volume is home and volume_lock is lock.
        this.uriEntry = new UriEntry(new PreferenceKey("video_uri" + suffix));
        this.modeEntry = new ModeEntry(new PreferenceKey("scale_mode" + suffix));
        this.colorEntry = new TimeEntry(new PreferenceKey("background_color" + suffix));
        this.volumeEntry = new CountEntry(new PreferenceKey("volume" + suffix));
    }
}
