/*
 * Calls one of three AppComposables functions with values captured at construction, chosen by
 * kind: 0 calls backgroundColorButton, 1 calls videoChoice, and any other value calls
 * videoDetails. The model field holds a WallpaperState when built by the first constructor and a
 * VideoState when built by the second, which fixes kind at 2. Each call ignores the incoming
 * changed argument and builds its flags from the captured changedBits with the lowest bit set.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t4.VideoState;

import app.player.mvp.MvpPresenter;

import G5.WallpaperState;

public final class PlayerContentLambda implements Function2 {

   public final int kind;
   public final boolean loaded;
   public final Modifier modifier;
   public final MvpPresenter presenter;
   public final Object model;
   public final int changedBits;

   /**
    * This constructor stores whatever kind it is given, but only kinds 0 and 1 cast model back to
    * WallpaperState.
    */
   public PlayerContentLambda(Modifier modifier, MvpPresenter presenter, WallpaperState viewModel, boolean loaded, int changedBits, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.presenter = presenter;
      this.model = viewModel;
      this.loaded = loaded;
      this.changedBits = changedBits;
   }

   public PlayerContentLambda(Modifier modifier, MvpPresenter presenter, boolean loaded, VideoState videoInfo, int changedBits) {
      this.kind = 2;
      this.modifier = modifier;
      this.presenter = presenter;
      this.loaded = loaded;
      this.model = videoInfo;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0:
            S6.AppComposables.backgroundColorButton(this.modifier, this.presenter, (WallpaperState) this.model, this.loaded, composer, O.e_2.R(this.changedBits | 1));
            return Unit.INSTANCE;
         case 1:
            S6.AppComposables.videoChoice(this.modifier, this.presenter, (WallpaperState) this.model, this.loaded, composer, O.e_2.R(this.changedBits | 1));
            return Unit.INSTANCE;
         // Kind 2 and any other unknown kind take this branch, which casts the model to VideoState;
         // a WallpaperState model here would fail the cast.
         default:
            // videoDetails takes loaded before the model, whereas the two calls above take the
            // model first.
            S6.AppComposables.videoDetails(this.modifier, this.presenter, this.loaded, (VideoState) this.model, composer, O.e_2.R(this.changedBits | 1));
            return Unit.INSTANCE;
      }
   }
}
