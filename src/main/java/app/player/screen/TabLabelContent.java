/*
 * Passes text for one LockType tab to Q0_2.b. Kind 0 uses the tab's titleRes string with the given
 * modifier. Any other kind picks a help string by tab, builds a style from two composition locals,
 * and passes a_2.e with 4 applied to the modifier plus a HorizontalAlignElement.
 */
package app.player.screen;

import L.Q0_2;
import L.S0_2;
import L.T0;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.aio.wallpaper.live.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.LockType;

public final class TabLabelContent implements Function2 {

   public final int kind;
   public final LockType tab;
   public final Modifier modifier;

   public TabLabelContent(LockType tab, Modifier modifier, int kind) {
      this.kind = kind;
      this.tab = tab;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0:
            // Skips when changed & 0xb equals 2 and the composer is skipping.
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Q0_2.b(S6.AppComposables.stringResource(this.tab.titleRes, composer), this.modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                       null, null, composer, 0, 3120, 120828);
            }
            return Unit.INSTANCE;
         default:
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only LOCK maps to tab_lock_help; every other LockType value gets tab_home_help.
               String text = S6.AppComposables.stringResource(this.tab == LockType.LOCK ? R.string.tab_lock_help : R.string.tab_home_help, composer);
               // The style is built by G0.D_2.a from field k of the T0.a local and field m of the
               // L.q_2 local.
               G0.D_2 style = G0.D_2.a(((S0_2) composer.consume(T0.a)).k, ((L.o_2) composer.consume(L.q_2.a)).m, 0L, null, null, 0L, 0,
                       0L, null, null, 16777214);
               Q0_2.b(text, androidx.compose.foundation.layout.a_2.e(this.modifier.then(new HorizontalAlignElement()), 4), 0L,
                       0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
            }
            return Unit.INSTANCE;
      }
   }
}
