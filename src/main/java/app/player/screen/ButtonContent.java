/*
 * Emits the set_wallpaper string through Q0_2.b as a three-argument content block. It uses
 * this.modifier passed through a_2.i with 8 and 8, and a style taken from field g of the T0.a
 * composition local.
 */
package app.player.screen;

import L.Q0_2;
import L.S0_2;
import L.T0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.aio.wallpaper.live.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonContent implements Function3 {

   public final Modifier modifier;

   public ButtonContent(Modifier modifier) {
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The body is skipped only when the changed flags masked by 0x51 equal 16 and the composer
      // is skipping. For example, 16 skips, while 17 (16 plus the low bit) always runs.
      if ((changed & 0x51) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float padding = 8;
         Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(this.modifier, padding, padding);
         G0.D_2 style = ((S0_2) composer.consume(T0.a)).g;
         Q0_2.b(S6.AppComposables.stringResource(R.string.set_wallpaper, composer), paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                 composer, 0, 0, 65532);
      }
      return Unit.INSTANCE;
   }
}
