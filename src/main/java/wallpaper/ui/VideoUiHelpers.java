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

    // Settings screen
    /** Button content showing a string. */
    public static kotlin.jvm.functions.Function3 label(int resId) {
        return (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
            L.Q0_2.b(S6.r_2.q0(resId, (androidx.compose.runtime.Composer) composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (androidx.compose.runtime.Composer) composer, 0, 0, 65534);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A packed colour as #AARRGGBB. */
    public static String colorText(long color) {
        return String.format("#%08X", (int) (color >>> 32));
    }

    private static Object valueOf(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1).getValue();
    }

    private static void column(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            java.util.function.Consumer<androidx.compose.runtime.Composer> content) {
        layoutpolicy.ColumnPolicies.column(modifier, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
            content.accept((androidx.compose.runtime.Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The tabs, the selected tab's page and the set-wallpaper button. */
    public static void renderMvpScreen(int flags, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            app.player.mvp.MvpPresenter mvp) {
        composer.startRestartGroup(-1106236401);
        model.LockType tab = (model.LockType) valueOf(mvp.activity.playerViewModel().getScreenState(), composer);
        column(modifier, composer, c -> {
            renderTabRow(0, c, uicore.EmptyModifier.INSTANCE, mvp, tab);
            renderTabBody(0, c, uicore.EmptyModifier.INSTANCE, mvp, tab);
            renderVideoList(0, c, uicore.EmptyModifier.INSTANCE, mvp);
            renderFooter(0, c, uicore.EmptyModifier.INSTANCE, mvp);
        });
        composer.endRestartGroup().updateScope(new app.player.screen.MvpActionRunner(mvp, modifier, flags, 0));
    }

    public static void renderTabRow(int flags, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            app.player.mvp.MvpPresenter mvp, model.LockType tab) {
        composer.startRestartGroup(-1106236402);
        androidx.compose.runtime.MutableIntState selected = (androidx.compose.runtime.MutableIntState) androidx.compose.runtime.ComposablesKt
                .remember(() -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(tab.ordinal()), composer);
        W.a_2 tabs = W.f.b(-1106236403, new app.player.screen.TabListContent(new Y6.a_2(model.LockType.getEntries()),
                uicore.EmptyModifier.INSTANCE, selected, mvp), composer);
        layoutpolicy.RowPolicies.row(modifier, (kotlin.jvm.functions.Function3) (scope, c, changed) -> tabs.invoke(c, 0), composer);
        composer.endRestartGroup().updateScope(new app.player.screen.TabActionRunner(mvp, tab, modifier, flags));
    }

    /** The tab's help text and its screen's settings. */
    public static void renderTabBody(int flags, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            app.player.mvp.MvpPresenter mvp, model.LockType tab) {
        composer.startRestartGroup(-1106236404);
        G5.WallpaperState state = mvp.activity.playerViewModel().getActiveEvents();
        column(modifier, composer, c -> {
            renderSectionHeader(0, c, uicore.EmptyModifier.INSTANCE, mvp);
            renderMainScreen(mvp, state, tab, uicore.EmptyModifier.INSTANCE, c, 0);
        });
        composer.endRestartGroup().updateScope(new app.player.screen.TabActionRunner(tab, mvp, modifier, flags));
    }

    public static void renderSectionHeader(int flags, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            app.player.mvp.MvpPresenter mvp) {
        composer.startRestartGroup(-1106236405);
        model.LockType tab = (model.LockType) valueOf(mvp.activity.playerViewModel().getScreenState(), composer);
        W.f.b(-1106236406, new app.player.screen.TabLabelContent(tab, modifier, 1), composer).invoke(composer, 0);
        composer.endRestartGroup().updateScope(new app.player.screen.MvpActionRunner(mvp, modifier, flags, 4));
    }

    /** The screen's video and its settings panel. */
    public static void renderMainScreen(app.player.mvp.MvpPresenter mvp, G5.WallpaperState state, model.LockType tab,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-1106236407);
        androidx.compose.runtime.MutableState loaded = androidx.compose.runtime.SnapshotStateKt.collectAsState(
                mvp.activity.playerViewModel().getLoadingFlow(), null, composer, 0, 1);
        androidx.compose.runtime.MutableState video = androidx.compose.runtime.SnapshotStateKt.collectAsState(state.getVideoState(), null, composer, 0, 1);
        column(modifier, composer, c -> {
            W.f.b(-1106236408, new app.player.screen.TabListContent(uicore.EmptyModifier.INSTANCE, mvp, loaded, video), c).invoke(c, 0);
            app.display.DisplayHelpers.renderDisplayPanel(0, c, uicore.EmptyModifier.INSTANCE, mvp);
        });
        composer.endRestartGroup().updateScope(new app.player.screen.TabViewModelAction(mvp, state, tab, modifier, flags));
    }

    public static void renderVideoHeader(androidx.compose.ui.Modifier modifier, app.player.mvp.MvpPresenter mvp, t4.VideoState video,
            androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-1106236409);
        if (video.title != null) {
            renderTextLabel(0, modifier, new app.ui.text.TextLabel(video.title), composer, 0);
        }
        if (!video.details.isEmpty()) {
            renderTextLabel(1, modifier, new app.ui.text.TextLabel(video.details), composer, 0);
        }
        composer.endRestartGroup().updateScope(new app.player.screen.VideoInfoAction(modifier, mvp, video, flags, 0));
    }

    /** The video's preview; with no video, a prompt to choose one. */
    public static void renderVideoCard(androidx.compose.ui.Modifier modifier, app.player.mvp.MvpPresenter mvp, t4.VideoState video,
            androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-1106236410);
        L.M_2.b(modifier, F.e_2.a(16), null, null, null, W.f.b(-1106236411, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
            androidx.compose.runtime.Composer cardComposer = (androidx.compose.runtime.Composer) c;
            if (video.uri == null || !isNotDefaultUri(video.uri)) {
                material.Buttons.textButton(new app.player.screen.WallpaperLaunchAction(mvp, 2), uicore.EmptyModifier.INSTANCE,
                        label(com.aio.wallpaper.live.video.R.string.no_video), cardComposer);
            } else {
                G5.WallpaperState state = mvp.activity.playerViewModel().getActiveEvents();
                app.wallpaper.player.ScaleMode mode = (app.wallpaper.player.ScaleMode) valueOf(state.getMode(), cardComposer);
                // The preview plays muted, over and over.
                renderTabSelector(uicore.EmptyModifier.INSTANCE, mvp, state, mode, true, true, cardComposer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 196608);
        composer.endRestartGroup().updateScope(new app.player.screen.VideoInfoAction(modifier, mvp, video, flags, 1));
    }

    /** The preview: the screen's video in a PlayerView with its scale mode; a playback error shows below it. */
    public static void renderTabSelector(androidx.compose.ui.Modifier modifier, app.player.mvp.MvpPresenter mvp, G5.WallpaperState state,
            app.wallpaper.player.ScaleMode mode, boolean muted, boolean looping, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-1106236412);
        app.player.mvp.MvpActivity host = mvp.activity;
        android.net.Uri uri = ((t4.VideoState) valueOf(state.getVideoState(), composer)).uri;
        androidx.compose.runtime.MutableState error = (androidx.compose.runtime.MutableState) androidx.compose.runtime.ComposablesKt
                .remember(() -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null), composer);
        R1.B_2 player = (R1.B_2) androidx.compose.runtime.ComposablesKt.remember(() -> {
            R1.B_2 created = new R1.B_2(new R1.o_2(host));
            created.M.a(new app.player.screen.PlayerErrorListener(created, error));
            created.S1(muted ? 0f : 1f);
            created.O1(looping ? 1 : 0);
            return created;
        }, composer);
        // A video is loaded when it is first shown.
        if (!uri.equals(composer.rememberedValue())) {
            composer.updateRememberedValue(uri);
            error.setValue(null);
            player.setMediaItem(new K1.z_2(uri));
            player.N1(true);
            player.prepare();
        }
        androidx.compose.runtime.EffectsKt.DisposableEffect(host, new app.player.screen.PlayerViewFactory(host, player), composer, 8);
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new app.player.screen.PlayerViewFactory(player, mode), modifier,
                new app.player.screen.ViewCallback(2, mode), composer, 0, 0);
        K1.G_2 playbackError = (K1.G_2) error.getValue();
        if (playbackError != null) {
            L.Q0_2.b(formatErrorMessage(host, playbackError).toString(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 65534);
        }
        composer.endRestartGroup().updateScope(new app.player.screen.ViewModelModeAction(modifier, mvp, state, mode, muted, looping, flags));
    }

    /** Kind 0 is a title line, any other kind a body line. */
    public static void renderTextLabel(int kind, androidx.compose.ui.Modifier modifier, app.ui.text.TextLabel label,
            androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-1106236413);
        L.S0_2 typography = (L.S0_2) composer.consume(L.T0.a);
        L.Q0_2.b(label.text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, kind == 0 ? typography.g : typography.k,
                composer, 0, 0, 65532);
        composer.endRestartGroup().updateScope(new app.player.screen.SlotActionRunner(kind, modifier, label, flags));
    }

    /** The set-wallpaper button. */
    public static void renderFooter(int flags, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            app.player.mvp.MvpPresenter mvp) {
        composer.startRestartGroup(-1106236414);
        material.Buttons.button(new app.player.screen.WallpaperLaunchAction(mvp, 0), modifier,
                new app.player.screen.ButtonContent(uicore.EmptyModifier.INSTANCE), composer);
        composer.endRestartGroup().updateScope(new app.player.screen.MvpActionRunner(mvp, modifier, flags, 1));
    }

    /** The ad slot; it shows the ad the activity's ad loader loads into it. */
    public static void renderBannerSection(int flags, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            app.player.mvp.MvpPresenter mvp) {
        composer.startRestartGroup(-1106236415);
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new app.player.screen.AdSlotViewFactory(mvp.activity.adSlot, 0),
                modifier, null, composer, 0, 0);
        composer.endRestartGroup().updateScope(new app.player.screen.MvpActionRunner(mvp, modifier, flags, 2));
    }

    /** The video list's place on the screen; the list itself is not here yet. */
    public static void renderVideoList(int flags, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            app.player.mvp.MvpPresenter mvp) {
        composer.startRestartGroup(-1106236416);
        column(modifier, composer, c -> {
            // The chosen videos of both screens; the open one plays below its title.
            videoui.VideoMvp videoMvp = (videoui.VideoMvp) androidx.compose.runtime.ComposablesKt.remember(
                    () -> new videoui.VideoMvp(mvp.activity), c);
            for (G5.WallpaperState state : mvp.activity.playerViewModel().getEntries().keySet()) {
                t4.VideoState video = (t4.VideoState) valueOf(state.getVideoState(), c);
                if (video.uri != null && isNotDefaultUri(video.uri)) {
                    String title = video.title != null ? video.title : video.uri.getLastPathSegment();
                    videoItem(uicore.EmptyModifier.INSTANCE, new videoitems.VideoItem(new videodata.VideoInfo(video.uri, title)),
                            videoMvp, (runtime.UiComposer) c, 0);
                }
            }
        });
        composer.endRestartGroup().updateScope(new app.player.screen.MvpActionRunner(modifier, mvp, flags));
    }
}
