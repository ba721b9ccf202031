/*
 * Holds three W.a_2 constants built once in the static initializer, each pairing a fixed int key
 * with a shared content instance.
 */
package app.player.screen;

public abstract class ButtonLambdas {

   public static final W.a_2 emptyBlock;
   public static final W.a_2 cancelLabel;
   public static final W.a_2 okLabel;

   static {
      emptyBlock = new W.a_2(-5992312, PlaceholderContent.FIRST, false);
      cancelLabel = new W.a_2(-2033573466, TextButtonContent.CANCEL, false);
      okLabel = new W.a_2(705337295, TextButtonContent.OK, false);
   }
}
