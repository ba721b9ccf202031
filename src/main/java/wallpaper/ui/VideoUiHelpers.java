package wallpaper.ui;

import core.LazyMode;
import core.LazyValue;

import functions.Thunk;

import kotlin.LazyKt;

/** The app's shared helpers; each helper is written once here and the other names hand on to it. */
public final class VideoUiHelpers {
    private VideoUiHelpers() {
    }

    // Ads
    public static LazyValue createLazyDelegate(LazyMode mode, Thunk initializer) {
        return new LazyValue(LazyKt.lazy(mode.threadSafety, initializer));
    }
}
