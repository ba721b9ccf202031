/*
 * Calls onDismiss first, then hands the captured state's current value to PositionIntentSender.
 */
package app.player.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndSaveAction implements Function0 {

   public final Function0 onDismiss;
   public final PositionIntentSender intentSender;
   public final MutableState state;

   public DismissAndSaveAction(Function0 onDismiss, PositionIntentSender intentSender, MutableState state) {
      this.onDismiss = onDismiss;
      this.intentSender = intentSender;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      this.onDismiss.invoke();
      // The value is read after onDismiss has run, and PositionIntentSender casts it to h0.u_2, so
      // the state must hold one.
      this.intentSender.invoke(this.state.getValue());
      return Unit.INSTANCE;
   }
}
