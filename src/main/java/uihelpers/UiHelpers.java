/*
 * Draws one app's row: a clickable surface built from the app, with the app's card content inside.
 */
package uihelpers;

import app.ui.playback.ContentComposeLambda;
import app.ui.playback.ItemCardComposeLambda;
import app.ui.playback.PlaybackActionLambda;

import appsdata.AppInfo;

import appsui.AppsMvp;

import material.Surfaces;

import runtime.UiComposer;

import uicore.EmptyModifier;
import uicore.UiModifier;


/** The apps screen's helpers. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** One app: its card, which opens the app's store page when clicked. */
    public static void appItem(AppsMvp mvp, AppInfo app, UiModifier modifier, UiComposer composer, int changed) {
        // Together with updateScope, the restart group lets Compose redraw this row alone with the
        // same mvp, app, modifier and changed flags.
        UiComposer itemComposer = (UiComposer) composer.startRestartGroup(-1153256185);
        // The given modifier goes to the card content; the surface itself gets an empty modifier.
        Surfaces.surface(new PlaybackActionLambda(mvp, 0, app), EmptyModifier.INSTANCE, new ItemCardComposeLambda(app, modifier), itemComposer);
        itemComposer.endRestartGroup().updateScope(new ContentComposeLambda(mvp, app, modifier, changed));
    }
}
