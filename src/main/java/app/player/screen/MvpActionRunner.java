/*
 * Holds a target, a Modifier and an int flags value so that a render call can later run as a
 * two-argument function taking a Composer. The kind picks the helper: 0 screen, 1 footer, 2 banner
 * section, 3 video list, 4 section header and 5 display panel. Any other value renders an MvpUi
 * through ComposeHelpers. Every branch sets bit 0 of flags and passes the result through O.e_2.R
 * before handing it on.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.display.DisplayHelpers;
import app.player.mvp.MvpPresenter;
import app.ui.compose.ComposeHelpers;
import app.ui.mvp.MvpUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import wallpaper.ui.VideoUiHelpers;

public final class MvpActionRunner implements Function2 {
    public final int kind;
    /**
     * The target is typed as Object because kinds 0 to 5 expect an MvpPresenter and the default
     * kind expects an MvpUi. A target of the wrong type fails with ClassCastException when
     * invoked.
     */
    public final Object target;
    public final Modifier modifier;
    public final int flags;

    /**
     * This constructor always sets kind 3, so invoking the object calls renderVideoList.
     */
    public MvpActionRunner(Modifier modifier, MvpPresenter mvp, int flags) {
        this.kind = 3;
        this.modifier = modifier;
        this.target = mvp;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object changed) {
        int i = this.kind;
        Object target = this.target;
        // The first argument must be a Composer and the second a non-null Integer. The cast throws
        // ClassCastException for other types, and getClass throws NullPointerException on null.
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        switch (i) {
            case 0: {
                MvpPresenter mvp = (MvpPresenter) target;
                Intrinsics.checkNotNullParameter(mvp, "$mvp");
                VideoUiHelpers.renderMvpScreen(O.e_2.R(this.flags | 1), composer, this.modifier, mvp);
                return Unit.INSTANCE;
            }
            case 1: {
                MvpPresenter mvp = (MvpPresenter) target;
                Intrinsics.checkNotNullParameter(mvp, "$mvp");
                VideoUiHelpers.renderFooter(O.e_2.R(this.flags | 1), composer, this.modifier, mvp);
                return Unit.INSTANCE;
            }
            case 2: {
                MvpPresenter mvp = (MvpPresenter) target;
                Intrinsics.checkNotNullParameter(mvp, "$mvp");
                VideoUiHelpers.renderBannerSection(O.e_2.R(this.flags | 1), composer, this.modifier, mvp);
                return Unit.INSTANCE;
            }
            case 3: {
                MvpPresenter mvp = (MvpPresenter) target;
                Intrinsics.checkNotNullParameter(mvp, "$mvp");
                VideoUiHelpers.renderVideoList(O.e_2.R(this.flags | 1), composer, this.modifier, mvp);
                return Unit.INSTANCE;
            }
            case 4: {
                MvpPresenter mvp = (MvpPresenter) target;
                Intrinsics.checkNotNullParameter(mvp, "$mvp");
                VideoUiHelpers.renderSectionHeader(O.e_2.R(this.flags | 1), composer, this.modifier, mvp);
                return Unit.INSTANCE;
            }
            case 5: {
                MvpPresenter mvp = (MvpPresenter) target;
                Intrinsics.checkNotNullParameter(mvp, "$mvp");
                DisplayHelpers.renderDisplayPanel(O.e_2.R(this.flags | 1), composer, this.modifier, mvp);
                return Unit.INSTANCE;
            }
            default: {
                MvpUi mvpUi = (MvpUi) target;
                Intrinsics.checkNotNullParameter(mvpUi, "$mvp");
                // renderMvpUi takes its arguments in a different order from the VideoUiHelpers
                // calls: target, modifier, composer, then flags.
                int updateChangedFlags = O.e_2.R(this.flags | 1);
                ComposeHelpers.renderMvpUi(mvpUi, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * For example, kind 5 with an MvpPresenter target calls DisplayHelpers.renderDisplayPanel,
     * while kind 6 with an MvpUi target takes the default branch.
     */
    public MvpActionRunner(Object target, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.modifier = modifier;
        this.flags = flags;
    }
}
