package wallpaper.ui;

import core.LazyMode;
import core.LazyValue;

import functions.Thunk;

import kotlin.LazyKt;

/** The app's shared helpers; each helper is written once here and the other names hand on to it. */
public final class VideoUiHelpers {
    private VideoUiHelpers() {
    }

    // Settings store
    /** The header of the init_VD marker: "VD", version 1. */
    public static final byte[] HEADER_MAGIC = {'V', 'D', 1};

    /** Parses an unsigned decimal long, as the settings store writes colours. */
    public static long parseUnsignedLong(String value) {
        return kotlin.text.UStringsKt.toULong(value);
    }

    public static void writeHeaderMagic(java.io.FileOutputStream output) throws java.io.IOException {
        try {
            output.write(HEADER_MAGIC);
        } finally {
            output.close();
        }
    }

    public static boolean isNotDefaultUri(android.net.Uri uri) {
        return !uri.equals(app.preferences.UriEntry.DEFAULT_URI);
    }

    // Wallpaper engine
    public static CharSequence formatErrorMessage(android.content.Context context, K1.G_2 error) {
        Throwable cause = error.getCause();
        return cause == null ? error.getMessage() : error.getMessage() + ": " + cause.getMessage();
    }

    public static void resetPlaybackState(androidx.media3.exoplayer.ExoPlayer player) {
        R1.B_2 impl = (R1.B_2) player;
        impl.N1(false);
        impl.clearMediaItems();
    }

    public static float percentToFloat(Integer percent) {
        return percent / 100f;
    }

    /** Sets the view's AspectRatioFrameLayout resize mode for the scale mode. */
    public static void applyVideoResizeMode(androidx.media3.ui.PlayerView view,
            app.wallpaper.player.ScaleMode mode) {
        view.setResizeMode(switch (mode) {
            case FILL_SCREEN -> 3;
            case CENTER_INSIDE -> 0;
            case CENTER_CROP -> 4;
            case FIXED_WIDTH -> 1;
            case FIXED_HEIGHT -> 2;
        });
    }

    // Ads
    public static LazyValue createLazyDelegate(LazyMode mode, Thunk initializer) {
        return new LazyValue(LazyKt.lazy(mode.threadSafety, initializer));
    }

    // Activities and broadcasts
    /** Starts the activity; false when no activity takes the intent. */
    public static boolean tryStartActivity(android.content.Context context, android.content.Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    /** Sends the broadcast to this app's own package only. */
    public static void sendBroadcastToSelf(android.content.Context context, android.content.Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
