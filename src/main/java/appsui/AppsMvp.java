package appsui;

import app.ui.playback.ItemsListLambda;

import appspresenter.AppsPresenter;

import com.aio.play.PlayActivity;

import kotlin.Unit;

import layoutpolicy.ColumnPolicies;

import runtime.UiComposer;

import uicore.EmptyModifier;

/** The apps screen: its activity, its presenter and the list it shows. */
public final class AppsMvp {
    public final PlayActivity activity;
    public final AppsPresenter presenter;

    public AppsMvp(PlayActivity activity) {
        this.activity = activity;
        // activity is assigned first because AppsPresenter reads mvp.activity in its constructor.
        this.presenter = new AppsPresenter(this);
    }

    /** The list: each app's item, one under another. */
    public void render(UiComposer composer) {
        ItemsListLambda item = new ItemsListLambda(this, presenter.apps, EmptyModifier.INSTANCE);
        // One item is drawn per app, in array order, and the single ItemsListLambda is called once
        // for each index.
        ColumnPolicies.column(EmptyModifier.INSTANCE, (scope, itemComposer, changed) -> {
            for (int index = 0; index < presenter.apps.size(); index++) {
                item.invoke(scope, index, itemComposer, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
