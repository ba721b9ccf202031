/*
 * Combines this.modifier with the fill element c_2.a, passes the result to a_2.e with 32, and
 * takes a shape from F.e_2.a(16). Both go to M_2.b together with a DialogCardContent block that
 * carries the same four captured values.
 */
package app.player.screen;

import L.M_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FillContent implements Function2 {

   public final Modifier modifier;
   public final long color;
   public final Function0 onDismiss;
   public final PositionIntentSender intentSender;

   public FillContent(Modifier modifier, long color, Function0 onDismiss, PositionIntentSender intentSender) {
      this.modifier = modifier;
      this.color = color;
      this.onDismiss = onDismiss;
      this.intentSender = intentSender;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // Skips when the changed flags masked by 0xb equal 2 and the composer is skipping. For
      // example, changed 2 skips, while changed 3 runs because 3 & 0xb is 3.
      if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FillElement fill = androidx.compose.foundation.layout.c_2.a;
         Modifier cardModifier = androidx.compose.foundation.layout.a_2.e(this.modifier.then(fill), 32);
         F.d_2 shape = F.e_2.a(16);
         PositionIntentSender intentSender = this.intentSender;
         Modifier modifier = this.modifier;
         long color = this.color;
         Function0 onDismiss = this.onDismiss;
         // The content is wrapped by W.f.b under a fixed key, and the same modifier reaches both
         // the outer M_2.b call and DialogCardContent.
         M_2.b(cardModifier, shape, null, null, null, W.f.b(-204572057, new DialogCardContent(modifier, color, onDismiss, intentSender), composer), composer, 196608);
      }
      return Unit.INSTANCE;
   }
}
