/*
 * Renders one piece of video information for a presenter and a VideoState when invoked with a
 * Composer. Kind 0 calls renderVideoHeader and every other kind calls renderVideoCard. Both paths
 * pass the same modifier, presenter, state, composer and adjusted flags in the same order.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.player.mvp.MvpPresenter;
import t4.VideoState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import wallpaper.ui.VideoUiHelpers;

public final class VideoInfoAction implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final MvpPresenter mvp;
    public final VideoState videoInfo;
    public final int flags;

    /**
     * The kind comes last in the argument list, after flags. For example, (modifier, mvp, info, 0,
     * 1) stores flags 0 and kind 1, so invoking it renders a card.
     */
    public VideoInfoAction(Modifier modifier, MvpPresenter mvp, VideoState videoInfo, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.mvp = mvp;
        this.videoInfo = videoInfo;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object changed) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.mvp, "$mvp");
                Intrinsics.checkNotNullParameter(this.videoInfo, "$videoInfo");
                // Bit 0 of the stored flags is set before O.e_2.R, so flags 4 becomes 5 and flags
                // 5 stays 5.
                int updateChangedFlags = O.e_2.R(this.flags | 1);
                VideoUiHelpers.renderVideoHeader(this.modifier, this.mvp, this.videoInfo, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.mvp, "$mvp");
                Intrinsics.checkNotNullParameter(this.videoInfo, "$videoInfo");
                int updateChangedFlags = O.e_2.R(this.flags | 1);
                VideoUiHelpers.renderVideoCard(this.modifier, this.mvp, this.videoInfo, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
