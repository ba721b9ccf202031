/*
 * Calls l7.ColorDialog.dialog with the modifier, color, dismiss callback and PositionIntentSender
 * captured at construction, each time this block is invoked.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {

   public final Modifier modifier;
   public final long color;
   public final Function0 onDismiss;
   public final PositionIntentSender intentSender;
   public final int changedBits;

   public DialogContent(Modifier modifier, long color, Function0 onDismiss, PositionIntentSender intentSender, int changedBits) {
      this.modifier = modifier;
      this.color = color;
      this.onDismiss = onDismiss;
      this.intentSender = intentSender;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // The incoming changed argument is ignored; the flags come from the captured changedBits
      // with the lowest bit set, so 4 becomes 5 before O.e_2.R.
      int flags = O.e_2.R(this.changedBits | 1);
      l7.ColorDialog.dialog(this.modifier, this.color, this.onDismiss, this.intentSender, composer, flags);
      return Unit.INSTANCE;
   }
}
