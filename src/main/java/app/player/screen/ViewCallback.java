/*
 * The types of the argument and the captured value depend on kind. Kind 0 wraps the long from an
 * A4.l_2 in h0.u_2 and writes it to a MutableState. Kind 1 applies a string to a
 * SemanticsPropertyReceiver through E0.r_2.c. Any other kind reapplies the ScaleMode resize mode
 * to a PlayerView. A value of the wrong type for its kind throws ClassCastException.
 */
package app.player.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.ui.PlayerView;

import app.wallpaper.player.ScaleMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wallpaper.ui.VideoUiHelpers;

public final class ViewCallback implements Function1 {

   public final int kind;
   public final Object captured;

   public ViewCallback(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            {
               // stores the picked color
               A4.l_2 pick = (A4.l_2) arg;
               MutableState color = (MutableState) this.captured;
               // Storing an h0.u_2 keeps the state's value in the form PositionIntentSender casts
               // its argument to.
               long value = pick.b();
               color.setValue(new h0.u_2(value));
               return Unit.INSTANCE;
            }
         case 1:
            {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
               String colorText = (String) this.captured;
               E0.r_2.c(receiver, colorText);
               return Unit.INSTANCE;
            }
         default:
            {
               PlayerView view = (PlayerView) arg;
               ScaleMode scaleMode = (ScaleMode) this.captured;
               VideoUiHelpers.applyVideoResizeMode(view, scaleMode);
               return Unit.INSTANCE;
            }
      }
   }
}
