/*
 * Reads the loaded Boolean from the captured MutableState inside the body. It passes that value,
 * with the captured modifier, presenter and WallpaperState, to backgroundColorButton for kind 0 or
 * to videoChoice for any other kind.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.player.mvp.MvpPresenter;

import G5.WallpaperState;

public final class PlayerStateContent implements Function2 {

   /**
    * 0 selects backgroundColorButton; any other value selects videoChoice.
    */
   public final int kind;
   public final Modifier modifier;
   public final MvpPresenter presenter;
   public final WallpaperState viewModel;
   public final MutableState state;

   public PlayerStateContent(Modifier modifier, MvpPresenter presenter, WallpaperState viewModel, MutableState state, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.presenter = presenter;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0:
            // Skips when changed & 0xb equals 2 and the composer is skipping; for example, changed
            // 3 always runs the body.
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The state is read here, not by the caller, so a change of loaded recomposes only this
               // body.
               boolean loaded = (Boolean) this.state.getValue();
               // Passes 0 as the flags, unlike PlayerContentLambda, which derives them from its
               // captured bits.
               S6.AppComposables.backgroundColorButton(this.modifier, this.presenter, this.viewModel, loaded, composer, 0);
            }
            return Unit.INSTANCE;
         default:
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The state must hold a non-null Boolean, because unboxing null throws
               // NullPointerException.
               boolean loaded = (Boolean) this.state.getValue();
               S6.AppComposables.videoChoice(this.modifier, this.presenter, this.viewModel, loaded, composer, 0);
            }
            return Unit.INSTANCE;
      }
   }
}
