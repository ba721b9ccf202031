/*
 * Calls one of two tab renderers with a captured presenter, tab and modifier when given a
 * Composer. The constructor's parameter order sets the kind: (mvp, tab, …) sets kind 1, which
 * calls renderTabRow, and (tab, mvp, …) sets kind 0, which calls renderTabBody.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.player.mvp.MvpPresenter;
import model.LockType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import wallpaper.ui.VideoUiHelpers;

public final class TabActionRunner implements Function2 {
    public final int kind;
    public final MvpPresenter mvp;
    public final LockType tab;
    public final Modifier modifier;
    public final int flags;

    public TabActionRunner(MvpPresenter mvp, LockType tab, Modifier modifier, int flags) {
        this.kind = 1;
        this.mvp = mvp;
        this.tab = tab;
        this.modifier = modifier;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object changed) {
        int i = this.kind;
        LockType screenTab = this.tab;
        // Invoking throws if the first argument is not a Composer, or if the second is null or not
        // an Integer.
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // Both branches null-check the tab and the presenter, in opposite order, so a null value
        // throws before any rendering. Every kind other than 0 takes the tab-row path.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(screenTab, "$tab");
                Intrinsics.checkNotNullParameter(this.mvp, "$mvp");
                VideoUiHelpers.renderTabBody(O.e_2.R(this.flags | 1), composer, modifier, this.mvp, screenTab);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(this.mvp, "$mvp");
                Intrinsics.checkNotNullParameter(screenTab, "$tab");
                VideoUiHelpers.renderTabRow(O.e_2.R(this.flags | 1), composer, modifier, this.mvp, screenTab);
                return Unit.INSTANCE;
        }
    }

    public TabActionRunner(LockType tab, MvpPresenter mvp, Modifier modifier, int flags) {
        this.kind = 0;
        this.tab = tab;
        this.mvp = mvp;
        this.modifier = modifier;
        this.flags = flags;
    }
}
