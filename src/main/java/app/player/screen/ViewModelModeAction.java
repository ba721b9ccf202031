/*
 * Holds what VideoUiHelpers.renderVideoPreview needs: modifier, presenter, WallpaperState,
 * ScaleMode, and the muted and looping switches. When invoked, it passes them unchanged along with
 * the Composer and the adjusted flags.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.player.mvp.MvpPresenter;
import app.wallpaper.player.ScaleMode;
import G5.WallpaperState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import wallpaper.ui.VideoUiHelpers;

public final class ViewModelModeAction implements Function2 {
    public final Modifier modifier;
    public final MvpPresenter mvp;
    public final WallpaperState viewModel;
    public final ScaleMode mode;
    public final boolean muted;
    public final boolean looping;
    public final int flags;

    public ViewModelModeAction(Modifier modifier, MvpPresenter mvp, WallpaperState vm, ScaleMode mode, boolean muted, boolean looping, int flags) {
        this.modifier = modifier;
        this.mvp = mvp;
        this.viewModel = vm;
        this.mode = mode;
        this.muted = muted;
        this.looping = looping;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).getClass();
        // Only the three object values are null-checked. muted and looping are primitives and
        // cannot be null, and the modifier is passed without a check.
        Intrinsics.checkNotNullParameter(mvp, "$mvp");
        Intrinsics.checkNotNullParameter(viewModel, "$vm");
        Intrinsics.checkNotNullParameter(mode, "$mode");
        // The flags value has bit 0 set before it goes through O.e_2.R, so 2 becomes 3.
        VideoUiHelpers.renderVideoPreview(modifier, mvp, viewModel, mode, muted, looping, (Composer) composer, O.e_2.R(1 | flags));
        return Unit.INSTANCE;
    }
}
