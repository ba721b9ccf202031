/*
 * Lays out the settings activity as a column, the presenter's screen first and the banner section
 * below it. It then registers an MvpActionRunner holding the same ui, modifier and flags, so
 * Compose can restart this function on its own.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.player.screen.MvpActionRunner;
import app.ui.mvp.MvpUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import layoutpolicy.ColumnPolicies;

import uicore.EmptyModifier;

import wallpaper.ui.VideoUiHelpers;

/** The settings activity's content. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The settings screen with the ad slot below it. */
    public static void renderMvpUi(MvpUi ui, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-610327871);
        // Only the column gets the caller's modifier; both children get the empty one.
        ColumnPolicies.column(modifier, (Function3) (scope, c, ignored) -> {
            VideoUiHelpers.renderMvpScreen(0, (Composer) c, EmptyModifier.INSTANCE, ui.mvp);
            VideoUiHelpers.renderBannerSection(0, (Composer) c, EmptyModifier.INSTANCE, ui.mvp);
            return Unit.INSTANCE;
        }, composer);
        composer.endRestartGroup().updateScope(new MvpActionRunner(ui, modifier, changed, 6));
    }
}
