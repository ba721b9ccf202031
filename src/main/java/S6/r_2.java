package S6;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.player.mvp.MvpPresenter;
import app.player.screen.ActivityResultLaunchAction;
import app.player.screen.PlayerContentLambda;
import app.player.screen.PositionIntentSender;
import app.player.screen.SemanticsSetter;
import app.player.screen.StateSetterAction;
import app.player.screen.ViewCallback;
import app.player.screen.WallpaperLaunchAction;
import app.wallpaper.player.ScaleMode;

import com.aio.wallpaper.live.video.R;

import G5.WallpaperState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import layoutpolicy.RowPolicies;

import material.Buttons;

import platform.PlatformLocals;

import t4.VideoState;

import uicore.EmptyModifier;

import wallpaper.ui.VideoUiHelpers;

/** The app's composables and helpers. */
public final class r_2 {
    private r_2() {
    }

    /** A saved volume as the settings screen shows it, 0 to 100 percent. */
    public static int u0(int volume) {
        return RangesKt.coerceIn(volume, 0, 100);
    }

    // Settings screen
    /** stringResource */
    public static String q0(int resId, Composer composer) {
        return ((Context) composer.consume(PlatformLocals.CONTEXT)).getString(resId);
    }

    public static void v(PlayerView view, ScaleMode mode) {
        VideoUiHelpers.applyVideoResizeMode(view, mode);
    }

    public static void m0(Context context, Intent intent) {
        VideoUiHelpers.sendBroadcastToSelf(context, intent);
    }

    public static void p0(ExoPlayer player) {
        VideoUiHelpers.resetPlaybackState(player);
    }

    /** The screen's background colour: a button showing it, and the colour dialog while open. */
    public static void m(Modifier modifier, MvpPresenter mvp, WallpaperState state, boolean flag, Composer composer,
            int changed) {
        composer.startRestartGroup(-1713820015);
        MutableState open = (MutableState) ComposablesKt.remember(() -> SnapshotStateKt.mutableStateOf(false), composer);
        long color = ((h0.u_2) SnapshotStateKt.collectAsState(state.getColor(), null, composer, 0, 1).getValue()).a;
        boolean opened = (Boolean) open.getValue();
        Modifier described = SemanticsModifierKt.semantics(modifier, false, new ViewCallback(1, VideoUiHelpers.colorText(color)));
        Buttons.textButton(new StateSetterAction(open, 0),
                SemanticsModifierKt.semantics(described, false, new SemanticsSetter(opened)),
                VideoUiHelpers.label(R.string.background_color), composer);
        if (opened) {
            l7.H_2.b(modifier, color, new StateSetterAction(open, 1), new PositionIntentSender(flag, mvp), composer, 0);
        }
        composer.endRestartGroup().updateScope(new PlayerContentLambda(modifier, mvp, state, flag, changed, 0));
    }

    /** The screen's video choice, and for the lock screen its reset, once the settings are loaded. */
    public static void l(Modifier modifier, MvpPresenter mvp, WallpaperState state, boolean flag, Composer composer,
            int changed) {
        composer.startRestartGroup(-1713820016);
        RowPolicies.row(modifier, (Function3) (scope, c, ignored) -> {
            Buttons.textButton(new ActivityResultLaunchAction(flag, mvp), EmptyModifier.INSTANCE,
                    VideoUiHelpers.label(R.string.choose_video), (Composer) c);
            if (flag && state == mvp.activity.playerViewModel().getSecondaryEvents()) {
                Buttons.textButton(new WallpaperLaunchAction(mvp, 1), EmptyModifier.INSTANCE,
                        VideoUiHelpers.label(R.string.reset_lock_video), (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.endRestartGroup().updateScope(new PlayerContentLambda(modifier, mvp, state, flag, changed, 1));
    }

    /** The screen's video, its details and preview, once the settings are loaded. */
    public static void o(Modifier modifier, MvpPresenter mvp, boolean flag, VideoState video, Composer composer, int changed) {
        composer.startRestartGroup(-1713820017);
        if (flag) {
            VideoUiHelpers.renderVideoHeader(modifier, mvp, video, composer, 0);
            VideoUiHelpers.renderVideoCard(modifier, mvp, video, composer, 0);
        }
        composer.endRestartGroup().updateScope(new PlayerContentLambda(modifier, mvp, flag, video, changed));
    }
}
