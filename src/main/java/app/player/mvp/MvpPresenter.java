package app.player.mvp;

import mvp.PresenterLink;

/** The settings screen's view side: its presenter and the activity it shows in. */
public final class MvpPresenter {
    public final PresenterLink parent;
    public final MvpActivity activity;

    public MvpPresenter(MvpActivity activity) {
        this.activity = activity;
        // The link gets this presenter with activity already set.
        this.parent = new PresenterLink(this);
    }
}
