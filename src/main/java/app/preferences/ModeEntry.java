package app.preferences;

import app.wallpaper.player.ScaleMode;

/** The scale mode of one screen. */
public final class ModeEntry {
    public final PreferenceKey key;
    /**
     * This is the same fallback an unknown saved code gets from ScaleModeFactory.
     */
    public ScaleMode mode = ScaleMode.CENTER_CROP;

    public ModeEntry(PreferenceKey key) {
        this.key = key;
    }
}
