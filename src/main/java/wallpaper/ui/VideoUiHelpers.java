package wallpaper.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.display.DisplayHelpers;
import app.player.mvp.MvpActivity;
import app.player.mvp.MvpPresenter;
import app.player.screen.AdSlotViewFactory;
import app.player.screen.ButtonContent;
import app.player.screen.MvpActionRunner;
import app.player.screen.PlayerErrorListener;
import app.player.screen.PlayerViewFactory;
import app.player.screen.SlotActionRunner;
import app.player.screen.TabActionRunner;
import app.player.screen.TabLabelContent;
import app.player.screen.TabListContent;
import app.player.screen.TabViewModelAction;
import app.player.screen.VideoInfoAction;
import app.player.screen.ViewCallback;
import app.player.screen.ViewModelModeAction;
import app.player.screen.WallpaperLaunchAction;
import app.preferences.UriEntry;
import app.ui.playback.ContentComposeLambda;
import app.ui.playback.ItemCardComposeLambda;
import app.ui.playback.PlaybackActionLambda;
import app.ui.text.TextLabel;
import app.wallpaper.player.ScaleMode;

import com.aio.wallpaper.live.video.R;

import F.e_2;

import G5.WallpaperState;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Consumer;

import K1.G_2;
import K1.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

import L.M_2;
import L.Q0_2;
import L.S0_2;
import L.T0;

import layoutpolicy.ColumnPolicies;
import layoutpolicy.RowPolicies;

import material.Buttons;
import material.Surfaces;
import material.TextViews;

import model.LockType;

import platform.PlatformLocals;

import R1.B_2;
import R1.o_2;

import runtime.UiComposer;

import S6.AppComposables;

import t4.VideoState;

import uicore.EmptyModifier;
import uicore.UiModifier;

import videodata.VideoInfo;

import videoitems.VideoItem;

import videoui.VideoMvp;

import W.a_2;
import W.f;

/** The app's shared helpers; each helper is written once here and the other names hand on to it. */
public final class VideoUiHelpers {
    private VideoUiHelpers() {
    }

    // Settings store
    /** The header of the init_VD marker: "VD", version 1. */
    public static final byte[] HEADER_MAGIC = {'V', 'D', 1};

    /**
     * Closes the stream even when the write fails. Exactly the three header bytes are written.
     */
    public static void writeHeaderMagic(FileOutputStream output) throws IOException {
        try {
            output.write(HEADER_MAGIC);
        } finally {
            output.close();
        }
    }

    public static boolean isNotDefaultUri(Uri uri) {
        // uri must not be null; the callers here check for null first.
        return !uri.equals(UriEntry.DEFAULT_URI);
    }

    // Wallpaper engine
    public static CharSequence formatErrorMessage(Context context, G_2 error) {
        Throwable cause = error.getCause();
        // Joins the cause's message after the error's, for example "Source error: file not found".
        // A null message with a cause shows as "null".
        return cause == null ? error.getMessage() : error.getMessage() + ": " + cause.getMessage();
    }

    public static void resetPlaybackState(ExoPlayer player) {
        // The cast fails for any ExoPlayer that is not B_2.
        B_2 impl = (B_2) player;
        impl.N1(false);
        impl.clearMediaItems();
    }

    public static float percentToFloat(Integer percent) {
        // For example, 50 gives 0.5f. A null percent throws on unboxing.
        return percent / 100f;
    }

    /** Sets the view's AspectRatioFrameLayout resize mode for the scale mode. */
    public static void applyVideoResizeMode(PlayerView view, ScaleMode mode) {
        // These are AspectRatioFrameLayout's resize modes: FIT 0, FIXED_WIDTH 1, FIXED_HEIGHT 2,
        // FILL 3, ZOOM 4. A new ScaleMode needs its own case here.
        view.setResizeMode(switch (mode) {
            case FILL_SCREEN -> 3;
            case CENTER_INSIDE -> 0;
            case CENTER_CROP -> 4;
            case FIXED_WIDTH -> 1;
            case FIXED_HEIGHT -> 2;
        });
    }

    // Activities and broadcasts
    /** Starts the activity; false when no activity takes the intent. */
    public static boolean tryStartActivity(Context context, Intent intent) {
        // Only ActivityNotFoundException is caught; any other failure still throws.
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Sends the broadcast to this app's own package only. */
    public static void sendBroadcastToSelf(Context context, Intent intent) {
        // This changes the caller's intent, which stays bound to this package afterwards.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    // Lists
    public static void releasePlayer(ExoPlayer player) {
        player.release();
    }

    /** One video of a list: its title, which opens it; the open one shows its player below. */
    public static void videoItem(UiModifier modifier, VideoItem item, VideoMvp mvp, UiComposer composer, int changed) {
        UiComposer itemComposer = (UiComposer) composer.startRestartGroup(-1930718260);
        Buttons.textButton(new PlaybackActionLambda(item, 2, mvp), modifier, (scope, titleComposer, flags) -> {
            TextViews.text(item.info().title(), EmptyModifier.INSTANCE, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (UiComposer) titleComposer, 0, 0, 131068);
            return Unit.INSTANCE;
        }, itemComposer);
        // Compared with equals. Items are records, so a new item with the same uri and title still
        // counts as the open one.
        if (item.equals(mvp.presenter.opened.getValue())) {
            Surfaces.surface(null, EmptyModifier.INSTANCE, new ItemCardComposeLambda(modifier, mvp), itemComposer);
        }
        itemComposer.endRestartGroup().updateScope(new ContentComposeLambda(modifier, item, mvp, changed));
    }

    /**
     * The player of the list's open video. Its start and its release (when the video closes or the
     * screen goes) tell the list's host.
     */
    public static void videoContent(int changed, UiComposer composer, UiModifier modifier, VideoMvp mvp) {
        // Only drawn while an item is open; a null opened value throws when the player is made.
        VideoItem item = (VideoItem) mvp.presenter.opened.getValue();
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        // remember has no key, so the player keeps the first item's video for as long as this
        // stays in the composition.
        B_2 player = (B_2) ComposablesKt.remember(() -> {
            B_2 created = new B_2(new o_2(context));
            created.setMediaItem(new z_2(item.info().uri()));
            created.N1(true);
            created.prepare();
            return created;
        }, composer);
        AndroidView_androidKt.AndroidView(viewContext -> {
            PlayerView view = new PlayerView((Context) viewContext);
            view.setPlayer(player);
            return view;
        }, modifier, null, composer, 0, 0);
        // Keyed on the player, so the start runs once when the player enters and the returned stop
        // runs once when it leaves.
        EffectsKt.DisposableEffect(player, scope -> {
            new PlaybackActionLambda(item.info(), 1, mvp).invoke();
            PlaybackActionLambda stop = new PlaybackActionLambda(player, 3, mvp);
            return (DisposableEffectResult) stop::invoke;
        }, composer, 0);
    }

    // Settings screen
    /** Button content showing a string. */
    public static Function3 label(int resId) {
        return (Function3) (scope, composer, changed) -> {
            // Mask 65534 passes only the text; every other argument takes its default.
            Q0_2.b(AppComposables.stringResource(resId, (Composer) composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (Composer) composer, 0, 0, 65534);
            return Unit.INSTANCE;
        };
    }

    /** A packed colour as #AARRGGBB. */
    public static String colorText(long color) {
        // The colour's top 32 bits hold ARGB, as in Compose's packed Color. For example,
        // 0xFF0000FF00000000L gives "#FF0000FF".
        return String.format("#%08X", (int) (color >>> 32));
    }

    private static Object valueOf(StateFlow flow, Composer composer) {
        // Starts from the flow's current value and redraws on each new one.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1).getValue();
    }

    private static void column(Modifier modifier, Composer composer, Consumer<Composer> content) {
        ColumnPolicies.column(modifier, (Function3) (scope, c, changed) -> {
            content.accept((Composer) c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The tabs, the selected tab's page and the set-wallpaper button. */
    public static void renderMvpScreen(int flags, Composer composer, Modifier modifier, MvpPresenter mvp) {
        composer.startRestartGroup(-1106236401);
        // The tab is read once here and passed to the row and the body.
        LockType tab = (LockType) valueOf(mvp.activity.playerViewModel().getScreenState(), composer);
        column(modifier, composer, c -> {
            renderTabRow(0, c, EmptyModifier.INSTANCE, mvp, tab);
            renderTabBody(0, c, EmptyModifier.INSTANCE, mvp, tab);
            renderVideoList(0, c, EmptyModifier.INSTANCE, mvp);
            renderFooter(0, c, EmptyModifier.INSTANCE, mvp);
        });
        composer.endRestartGroup().updateScope(new MvpActionRunner(mvp, modifier, flags, 0));
    }

    public static void renderTabRow(int flags, Composer composer, Modifier modifier, MvpPresenter mvp, LockType tab) {
        composer.startRestartGroup(-1106236402);
        // remember has no key, so the start tab is fixed on first draw; a later tab change in the
        // view model does not reset it.
        MutableIntState selected = (MutableIntState) ComposablesKt
                .remember(() -> SnapshotIntStateKt.mutableIntStateOf(tab.ordinal()), composer);
        a_2 tabs = f.b(-1106236403, new TabListContent(LockType.getEntries(),
                EmptyModifier.INSTANCE, selected, mvp), composer);
        RowPolicies.row(modifier, (Function3) (scope, c, changed) -> tabs.invoke(c, 0), composer);
        composer.endRestartGroup().updateScope(new TabActionRunner(mvp, tab, modifier, flags));
    }

    /** The tab's help text and its screen's settings. */
    public static void renderTabBody(int flags, Composer composer, Modifier modifier, MvpPresenter mvp, LockType tab) {
        composer.startRestartGroup(-1106236404);
        WallpaperState state = mvp.activity.playerViewModel().getActiveState();
        column(modifier, composer, c -> {
            renderSectionHeader(0, c, EmptyModifier.INSTANCE, mvp);
            renderMainScreen(mvp, state, tab, EmptyModifier.INSTANCE, c, 0);
        });
        composer.endRestartGroup().updateScope(new TabActionRunner(tab, mvp, modifier, flags));
    }

    public static void renderSectionHeader(int flags, Composer composer, Modifier modifier, MvpPresenter mvp) {
        composer.startRestartGroup(-1106236405);
        LockType tab = (LockType) valueOf(mvp.activity.playerViewModel().getScreenState(), composer);
        f.b(-1106236406, new TabLabelContent(tab, modifier, 1), composer).invoke(composer, 0);
        composer.endRestartGroup().updateScope(new MvpActionRunner(mvp, modifier, flags, 4));
    }

    /** The screen's video and its settings panel. */
    public static void renderMainScreen(MvpPresenter mvp, WallpaperState state, LockType tab,
            Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-1106236407);
        MutableState loaded = SnapshotStateKt.collectAsState(
                mvp.activity.playerViewModel().getSettingsLoadedFlow(), null, composer, 0, 1);
        MutableState video = SnapshotStateKt.collectAsState(state.getVideoState(), null, composer, 0, 1);
        column(modifier, composer, c -> {
            f.b(-1106236408, new TabListContent(EmptyModifier.INSTANCE, mvp, loaded, video), c).invoke(c, 0);
            DisplayHelpers.renderDisplayPanel(0, c, EmptyModifier.INSTANCE, mvp);
        });
        composer.endRestartGroup().updateScope(new TabViewModelAction(mvp, state, tab, modifier, flags));
    }

    public static void renderVideoHeader(Modifier modifier, MvpPresenter mvp, VideoState video, Composer composer,
            int flags) {
        composer.startRestartGroup(-1106236409);
        // The title line appears only when the title is known, and the details line only when it
        // is non-empty.
        if (video.title != null) {
            renderTextLabel(0, modifier, new TextLabel(video.title), composer, 0);
        }
        if (!video.details.isEmpty()) {
            renderTextLabel(1, modifier, new TextLabel(video.details), composer, 0);
        }
        composer.endRestartGroup().updateScope(new VideoInfoAction(modifier, mvp, video, flags, 0));
    }

    /** The video's preview; with no video, a prompt to choose one. */
    public static void renderVideoCard(Modifier modifier, MvpPresenter mvp, VideoState video, Composer composer,
            int flags) {
        composer.startRestartGroup(-1106236410);
        M_2.b(modifier, e_2.a(16), null, null, null, f.b(-1106236411, (Function3) (scope, c, changed) -> {
            Composer cardComposer = (Composer) c;
            // Both null and the store's default uri count as no video, so the chooser prompt
            // shows.
            if (video.uri == null || !isNotDefaultUri(video.uri)) {
                Buttons.textButton(new WallpaperLaunchAction(mvp, 2), EmptyModifier.INSTANCE,
                        label(R.string.no_video), cardComposer);
            } else {
                WallpaperState state = mvp.activity.playerViewModel().getActiveState();
                ScaleMode mode = (ScaleMode) valueOf(state.getMode(), cardComposer);
                // The preview plays muted, over and over.
                renderVideoPreview(EmptyModifier.INSTANCE, mvp, state, mode, true, true, cardComposer, 0);
            }
            return Unit.INSTANCE;
        }, composer), composer, 196608);
        composer.endRestartGroup().updateScope(new VideoInfoAction(modifier, mvp, video, flags, 1));
    }

    /** The preview: the screen's video in a PlayerView with its scale mode; a playback error shows below it. */
    public static void renderVideoPreview(Modifier modifier, MvpPresenter mvp, WallpaperState state,
            ScaleMode mode, boolean muted, boolean looping, Composer composer, int flags) {
        composer.startRestartGroup(-1106236412);
        MvpActivity host = mvp.activity;
        // This uri comes from the state, not from the card's VideoState, and it must not be null
        // here.
        Uri uri = ((VideoState) valueOf(state.getVideoState(), composer)).uri;
        MutableState error = (MutableState) ComposablesKt
                .remember(() -> SnapshotStateKt.mutableStateOf(null), composer);
        // Made once, so muted and looping take effect only from the first draw; later values are
        // ignored.
        B_2 player = (B_2) ComposablesKt.remember(() -> {
            B_2 created = new B_2(new o_2(host));
            created.M.a(new PlayerErrorListener(created, error));
            created.S1(muted ? 0f : 1f);
            created.O1(looping ? 1 : 0);
            return created;
        }, composer);
        // A video is loaded when it is first shown.
        if (!uri.equals(composer.rememberedValue())) {
            composer.updateRememberedValue(uri);
            error.setValue(null);
            player.setMediaItem(new z_2(uri));
            player.N1(true);
            player.prepare();
        }
        EffectsKt.DisposableEffect(host, new PlayerViewFactory(host, player), composer, 8);
        AndroidView_androidKt.AndroidView(new PlayerViewFactory(player, mode), modifier,
                new ViewCallback(2, mode), composer, 0, 0);
        // Set by the player's error listener, and cleared whenever a new uri loads.
        G_2 playbackError = (G_2) error.getValue();
        if (playbackError != null) {
            Q0_2.b(formatErrorMessage(host, playbackError).toString(), modifier, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65534);
        }
        composer.endRestartGroup().updateScope(
                new ViewModelModeAction(modifier, mvp, state, mode, muted, looping, flags));
    }

    /** Kind 0 is a title line, any other kind a body line. */
    public static void renderTextLabel(int kind, Modifier modifier, TextLabel label, Composer composer, int flags) {
        composer.startRestartGroup(-1106236413);
        S0_2 typography = (S0_2) composer.consume(T0.a);
        Q0_2.b(label.text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                kind == 0 ? typography.g : typography.k, composer, 0, 0, 65532);
        composer.endRestartGroup().updateScope(new SlotActionRunner(kind, modifier, label, flags));
    }

    /** The set-wallpaper button. */
    public static void renderFooter(int flags, Composer composer, Modifier modifier, MvpPresenter mvp) {
        composer.startRestartGroup(-1106236414);
        Buttons.button(new WallpaperLaunchAction(mvp, 0), modifier,
                new ButtonContent(EmptyModifier.INSTANCE), composer);
        composer.endRestartGroup().updateScope(new MvpActionRunner(mvp, modifier, flags, 1));
    }

    /** The ad slot; it shows the ad the activity's ad loader loads into it. */
    public static void renderBannerSection(int flags, Composer composer, Modifier modifier, MvpPresenter mvp) {
        composer.startRestartGroup(-1106236415);
        // The factory takes the activity's ad slot, so the slot must exist before this first
        // draws.
        AndroidView_androidKt.AndroidView(new AdSlotViewFactory(mvp.activity.adSlot, 0),
                modifier, null, composer, 0, 0);
        composer.endRestartGroup().updateScope(new MvpActionRunner(mvp, modifier, flags, 2));
    }

    /** The video list's place on the screen, with the list in it. */
    public static void renderVideoList(int flags, Composer composer, Modifier modifier, MvpPresenter mvp) {
        composer.startRestartGroup(-1106236416);
        column(modifier, composer, c -> {
            // The chosen videos of both screens; the open one plays below its title.
            VideoMvp videoMvp = (VideoMvp) ComposablesKt.remember(() -> new VideoMvp(mvp.activity), c);
            for (WallpaperState state : mvp.activity.playerViewModel().getEntries().keySet()) {
                VideoState video = (VideoState) valueOf(state.getVideoState(), c);
                // The same test as the card, so a screen with no video gets no item.
                if (video.uri != null && isNotDefaultUri(video.uri)) {
                    // Falls back to the uri's last path segment; a uri ending in /clip.mp4 gives
                    // "clip.mp4".
                    String title = video.title != null ? video.title : video.uri.getLastPathSegment();
                    videoItem(EmptyModifier.INSTANCE, new VideoItem(new VideoInfo(video.uri, title)),
                            videoMvp, (UiComposer) c, 0);
                }
            }
        });
        composer.endRestartGroup().updateScope(new MvpActionRunner(modifier, mvp, flags));
    }
}
