/*
 * Two shared instances supply label content. CANCEL (kind 0) passes the dialog_cancel string to
 * Q0_2.b and OK (kind 1) passes the dialog_ok string, each with no modifier and the style from
 * field n of the T0.a local. ButtonLambdas wraps them as cancelLabel and okLabel.
 */
package app.player.screen;

import L.Q0_2;
import L.S0_2;
import L.T0;

import androidx.compose.runtime.Composer;

import com.aio.wallpaper.live.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextButtonContent implements Function3 {

   public static final TextButtonContent CANCEL = new TextButtonContent(0);
   public static final TextButtonContent OK = new TextButtonContent(1);
   public final int kind;

   public TextButtonContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      switch (this.kind) {
         case 0:
            // Both branches skip only when changed masked by 0x51 equals 16 and the composer is
            // skipping. For example, 16 skips, while 80 runs because 80 & 0x51 is 80.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Q0_2.b(S6.AppComposables.stringResource(R.string.dialog_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                       0, 0, null, ((S0_2) composer.consume(T0.a)).n, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
         default:
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Q0_2.b(S6.AppComposables.stringResource(R.string.dialog_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                       0, 0, null, ((S0_2) composer.consume(T0.a)).n, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
      }
   }
}
