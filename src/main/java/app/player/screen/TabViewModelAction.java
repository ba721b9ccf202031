/*
 * Captures a presenter, a WallpaperState, a tab and a modifier. When invoked with a Composer, it
 * passes them to VideoUiHelpers.renderMainScreen together with the stored flags, which have bit 0
 * set and then go through O.e_2.R.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.player.mvp.MvpPresenter;
import model.LockType;
import G5.WallpaperState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import wallpaper.ui.VideoUiHelpers;

public final class TabViewModelAction implements Function2 {
    public final MvpPresenter mvp;
    public final WallpaperState viewModel;
    public final LockType tab;
    public final Modifier modifier;
    public final int flags;

    public TabViewModelAction(MvpPresenter mvp, WallpaperState vm, LockType tab, Modifier modifier, int flags) {
        this.mvp = mvp;
        this.viewModel = vm;
        this.tab = tab;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).getClass();
        // Each captured object is null-checked in turn, so a null presenter, state or tab throws
        // before the render call. The composer argument is only cast, and the second argument must
        // be a non-null Integer.
        Intrinsics.checkNotNullParameter(mvp, "$mvp");
        Intrinsics.checkNotNullParameter(viewModel, "$vm");
        Intrinsics.checkNotNullParameter(tab, "$tab");
        VideoUiHelpers.renderMainScreen(mvp, viewModel, tab, modifier, (Composer) composer, O.e_2.R(1 | flags));
        return Unit.INSTANCE;
    }
}
