package app.ui.mvp;

import app.player.mvp.MvpPresenter;

/** What the settings activity composes: the screen of its presenter. */
public final class MvpUi {
    /**
     * This is the presenter the activity built in onCreate.
     */
    public final MvpPresenter mvp;

    public MvpUi(MvpPresenter mvp) {
        this.mvp = mvp;
    }
}
