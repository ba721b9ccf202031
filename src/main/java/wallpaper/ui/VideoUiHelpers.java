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

    // Lists
    public static void releasePlayer(androidx.media3.exoplayer.ExoPlayer player) {
        player.release();
    }

    /** One video of a list: its title, which opens it; the open one shows its player below. */
    public static void videoItem(uicore.UiModifier modifier, videoitems.VideoItem item, videoui.VideoMvp mvp,
            runtime.UiComposer composer, int changed) {
        runtime.UiComposer itemComposer = (runtime.UiComposer) composer.startRestartGroup(-1930718260);
        material.Buttons.textButton(new app.ui.playback.PlaybackActionLambda(item, 2, mvp), modifier, (scope, titleComposer, flags) -> {
            material.TextViews.text(item.info().title(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, (runtime.UiComposer) titleComposer, 0, 0, 131068);
            return kotlin.Unit.INSTANCE;
        }, itemComposer);
        if (item.equals(mvp.presenter.opened.getValue())) {
            material.Surfaces.surface(null, modifier, new app.ui.playback.ItemCardComposeLambda(modifier, mvp), itemComposer);
        }
        itemComposer.endRestartGroup().updateScope(new app.ui.playback.ContentComposeLambda(modifier, item, mvp, changed));
    }

    /**
     * The player of the list's open video. Its start and its release (when the video closes or the
     * screen goes) tell the list's host.
     */
    public static void videoContent(int changed, runtime.UiComposer composer, uicore.UiModifier modifier, videoui.VideoMvp mvp) {
        videoitems.VideoItem item = (videoitems.VideoItem) mvp.presenter.opened.getValue();
        android.content.Context context = (android.content.Context) composer.consume(platform.PlatformLocals.CONTEXT);
        R1.B_2 player = (R1.B_2) androidx.compose.runtime.ComposablesKt.remember(() -> {
            R1.B_2 created = new R1.B_2(new R1.o_2(context));
            created.setMediaItem(new K1.z_2(item.info().uri()));
            created.N1(true);
            created.prepare();
            return created;
        }, composer);
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewContext -> {
            androidx.media3.ui.PlayerView view = new androidx.media3.ui.PlayerView((android.content.Context) viewContext);
            view.setPlayer(player);
            return view;
        }, modifier, null, composer, 0, 0);
        androidx.compose.runtime.EffectsKt.DisposableEffect(player, scope -> {
            new app.ui.playback.PlaybackActionLambda(item.info(), 1, mvp).invoke();
            app.ui.playback.PlaybackActionLambda stop = new app.ui.playback.PlaybackActionLambda(player, 3, mvp);
            return (androidx.compose.runtime.DisposableEffectResult) stop::invoke;
        }, composer, 0);
    }
}
