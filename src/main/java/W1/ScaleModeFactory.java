package W1;

import app.wallpaper.player.ScaleMode;

/** ScaleMode's companion. */
public final class ScaleModeFactory {
    /** The mode with this code; an unknown code (0 when nothing is saved) gives CENTER_CROP. */
    public final ScaleMode fromInt(int value) {
        // The modes are scanned in declaration order, and the first one whose value matches wins.
        for (ScaleMode mode : ScaleMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        // This is the same fallback ModeEntry starts with.
        return ScaleMode.CENTER_CROP;
    }
}
