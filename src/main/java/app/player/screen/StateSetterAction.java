/*
 * Sets the captured MutableState to Boolean.TRUE for kind 0 and to Boolean.FALSE for any other
 * kind, returning Unit each time.
 */
package app.player.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {

   public final int kind;
   public final MutableState state;

   public StateSetterAction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // opens the color picker dialog
            this.state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         default:
            // closes the color picker dialog
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
