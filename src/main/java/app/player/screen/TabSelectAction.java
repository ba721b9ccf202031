/*
 * Writes its index into the shared MutableIntState, then publishes its LockType into the view
 * model's getScreenState flow. PositionIntentSender reads that flow to choose its intent action.
 */
package app.player.screen;

import androidx.compose.runtime.MutableIntState;

import app.player.PlayerViewModel;
import app.player.mvp.MvpPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import model.LockType;

import mvp.PresenterLink;

public final class TabSelectAction implements Function0 {

   public final int index;
   public final MvpPresenter presenter;
   public final LockType tab;
   public final MutableIntState stateDelegate;

   public TabSelectAction(int index, MvpPresenter presenter, LockType tab, MutableIntState stateDelegate) {
      this.index = index;
      this.presenter = presenter;
      this.tab = tab;
      this.stateDelegate = stateDelegate;
   }

   @Override
   public final Object invoke() {
      // The index is written before the presenter lookup, so TabListContent's selection is already
      // updated even if that lookup fails.
      this.stateDelegate.setIntValue(this.index);
      PresenterLink link = this.presenter.parent;
      PlayerViewModel controller = ((MvpPresenter) link.presenter).activity.playerViewModel();
      MutableStateFlow selectedTab = controller.getScreenState();
      // publishes the newly selected tab
      selectedTab.setValue(this.tab);
      return Unit.INSTANCE;
   }
}
