/*
 * Maps a saved integer to a ScaleMode through the enum's factory; an unknown code gives
 * CENTER_CROP.
 */
package app.storage;

import app.wallpaper.player.ScaleMode;

public final class Converters {
    private Converters() {
    }

    public static ScaleMode fromInt(int value) {
        return ScaleMode.modeFactory.fromInt(value);
    }
}
