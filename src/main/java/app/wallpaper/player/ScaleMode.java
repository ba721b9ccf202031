/*
 * Lists five renderer scaling modes, each tagged with an integer from 1 to 5, plus one shared
 * ScaleModeFactory instance.
 */
package app.wallpaper.player;

import W1.ScaleModeFactory;

/** Defines ways to rescale the renderer. */
public enum ScaleMode {

    FILL_SCREEN(1),

    CENTER_INSIDE(2),

    CENTER_CROP(3),

    FIXED_WIDTH(4),

    FIXED_HEIGHT(5);

    public final int value;

    public static final ScaleModeFactory modeFactory = new ScaleModeFactory();

    ScaleMode(int value) {
        this.value = value;
    }
}
