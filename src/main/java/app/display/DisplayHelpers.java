/*
 * Composes the panel for whichever screen the view model marks active: a column of two
 * PlayerStateContent blocks sharing that screen's WallpaperState and the settings-loaded state,
 * then registers a restart scope for itself.
 */
package app.display;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import app.player.PlayerViewModel;
import app.player.mvp.MvpPresenter;
import app.player.screen.MvpActionRunner;
import app.player.screen.PlayerStateContent;

import G5.WallpaperState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import layoutpolicy.ColumnPolicies;

import uicore.EmptyModifier;

/** The selected screen's settings panel. */
public final class DisplayHelpers {
    private DisplayHelpers() {
    }

    /** The selected screen's video choice and background colour, enabled once the settings are loaded. */
    public static void renderDisplayPanel(int flags, Composer composer, Modifier modifier, MvpPresenter mvp) {
        composer.startRestartGroup(1962483270);
        PlayerViewModel viewModel = mvp.activity.playerViewModel();
        WallpaperState state = viewModel.getActiveState();
        // Collected as state so the panel recomposes when loading ends; the blocks get the State
        // object itself and read its value on their own.
        MutableState loaded = SnapshotStateKt.collectAsState(viewModel.getSettingsLoadedFlow(), null, composer, 0, 1);
        ColumnPolicies.column(modifier, (Function3) (scope, c, ignored) -> {
            // The two blocks differ only in their last argument, 1 here and 0 below, and are
            // composed in that order.
            W.f.b(1962483271, new PlayerStateContent(EmptyModifier.INSTANCE, mvp, state, loaded, 1), (Composer) c).invoke(c, 0);
            W.f.b(1962483272, new PlayerStateContent(EmptyModifier.INSTANCE, mvp, state, loaded, 0), (Composer) c).invoke(c, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endRestartGroup().updateScope(new MvpActionRunner(mvp, modifier, flags, 5));
    }
}
