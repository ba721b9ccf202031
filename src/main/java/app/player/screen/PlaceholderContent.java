/*
 * A content block that emits nothing for either kind and only honors the skip check.
 * ButtonLambdas.emptyBlock wraps FIRST (kind 0), and ExtraLambdas.alternateBlock wraps SECOND
 * (kind 1).
 */
package app.player.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {

   public static final PlaceholderContent FIRST = new PlaceholderContent(0);
   public static final PlaceholderContent SECOND = new PlaceholderContent(1);
   public final int kind;

   public PlaceholderContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0:
            // With changed 2, and the composer skipping, skipToGroupEnd is called; any other case
            // returns without adding content.
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         default:
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
      }
   }
}
