/*
 * Wraps onDismiss as a Function0: for kind 0 and for any other kind alike, it calls onDismiss once
 * and returns Unit.
 */
package app.player.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

   public final int kind;
   public final Function0 onDismiss;

   public DismissAction(Function0 onDismiss, int kind) {
      this.kind = kind;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.onDismiss.invoke();
            return Unit.INSTANCE;
         default:
            this.onDismiss.invoke();
            return Unit.INSTANCE;
      }
   }
}
