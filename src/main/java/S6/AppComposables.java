/*
 * Builds the settings screen's per-screen controls in Compose: a background-colour button with its
 * dialog, the video-choice row and the video details. Each composable opens a restart group, reads
 * the presenter and a WallpaperState or VideoState, and on exit registers a PlayerContentLambda
 * holding its own arguments, so Compose can rerun that function alone when state it read changes.
 * The colour button and its dialog share one remembered open flag. volumePercent clamps a saved
 * volume for display.
 */
package S6;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.player.mvp.MvpPresenter;
import app.player.screen.ActivityResultLaunchAction;
import app.player.screen.PlayerContentLambda;
import app.player.screen.PositionIntentSender;
import app.player.screen.SemanticsSetter;
import app.player.screen.StateSetterAction;
import app.player.screen.ViewCallback;
import app.player.screen.WallpaperLaunchAction;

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
public final class AppComposables {
    private AppComposables() {
    }

    /** A saved volume as the settings screen shows it, 0 to 100 percent. */
    public static int volumePercent(int volume) {
        // Clamps into 0..100: for example -5 gives 0, 150 gives 100 and 40 stays 40.
        return RangesKt.coerceIn(volume, 0, 100);
    }

    // Settings screen
    public static String stringResource(int resId, Composer composer) {
        // Takes the Context provided through the PlatformLocals.CONTEXT composition local and
        // resolves the resource with it.
        return ((Context) composer.consume(PlatformLocals.CONTEXT)).getString(resId);
    }

    /** The screen's background colour: a button showing it, and the colour dialog while open. */
    public static void backgroundColorButton(Modifier modifier, MvpPresenter mvp, WallpaperState state, boolean loaded,
            Composer composer, int changed) {
        composer.startRestartGroup(-1713820015);
        // Remembered so the open flag survives recomposition, starting closed; the button and the
        // dialog's dismiss both get a StateSetterAction over this same state, told apart by their
        // second argument.
        MutableState open = (MutableState) ComposablesKt.remember(() -> SnapshotStateKt.mutableStateOf(false), composer);
        // Collecting the colour flow makes this function recompose whenever the screen's colour
        // changes; the collected value's a field is the long passed to colorText and to the
        // dialog.
        long color = ((h0.u_2) SnapshotStateKt.collectAsState(state.getColor(), null, composer, 0, 1).getValue()).a;
        boolean opened = (Boolean) open.getValue();
        Modifier described = SemanticsModifierKt.semantics(modifier, false, new ViewCallback(1, VideoUiHelpers.colorText(color)));
        Buttons.textButton(new StateSetterAction(open, 0),
                SemanticsModifierKt.semantics(described, false, new SemanticsSetter(opened)),
                VideoUiHelpers.label(R.string.background_color), composer);
        // The dialog is composed only while the flag is open, so closing it removes it from the
        // composition.
        if (opened) {
            l7.ColorDialog.dialog(modifier, color, new StateSetterAction(open, 1), new PositionIntentSender(loaded, mvp), composer, 0);
        }
        composer.endRestartGroup().updateScope(new PlayerContentLambda(modifier, mvp, state, loaded, changed, 0));
    }

    /** The screen's video choice, and for the lock screen its reset, once the settings are loaded. */
    public static void videoChoice(Modifier modifier, MvpPresenter mvp, WallpaperState state, boolean loaded, Composer composer,
            int changed) {
        composer.startRestartGroup(-1713820016);
        RowPolicies.row(modifier, (Function3) (scope, c, ignored) -> {
            Buttons.textButton(new ActivityResultLaunchAction(loaded, mvp), EmptyModifier.INSTANCE,
                    VideoUiHelpers.label(R.string.choose_video), (Composer) c);
            // An identity check: the reset button appears only when this is the very lock-screen
            // state the view model holds and the settings have loaded, so the home screen gets
            // only the choose-video button.
            if (loaded && state == mvp.activity.playerViewModel().getLockState()) {
                Buttons.textButton(new WallpaperLaunchAction(mvp, 1), EmptyModifier.INSTANCE,
                        VideoUiHelpers.label(R.string.reset_lock_video), (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.endRestartGroup().updateScope(new PlayerContentLambda(modifier, mvp, state, loaded, changed, 1));
    }

    /** The screen's video, its details and preview, once the settings are loaded. */
    public static void videoDetails(Modifier modifier, MvpPresenter mvp, boolean loaded, VideoState video, Composer composer, int changed) {
        composer.startRestartGroup(-1713820017);
        // Before loading nothing is drawn, but the group is still ended and its restart scope
        // registered below.
        if (loaded) {
            VideoUiHelpers.renderVideoHeader(modifier, mvp, video, composer, 0);
            VideoUiHelpers.renderVideoCard(modifier, mvp, video, composer, 0);
        }
        // This PlayerContentLambda constructor takes the VideoState rather than a WallpaperState.
        composer.endRestartGroup().updateScope(new PlayerContentLambda(modifier, mvp, loaded, video, changed));
    }
}
