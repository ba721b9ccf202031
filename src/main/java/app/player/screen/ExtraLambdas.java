/*
 * Holds one W.a_2 constant wrapping PlaceholderContent.SECOND under a fixed key.
 */
package app.player.screen;

public abstract class ExtraLambdas {

   public static final W.a_2 alternateBlock;

   static {
      alternateBlock = new W.a_2(1540589091, PlaceholderContent.SECOND, false);
   }
}
