/*
 * Kind 0 ignores its argument and registers a c3.PreviewLifecycleObserver for the player with
 * addObserver on the activity's B field. It then returns an X.PreviewDisposal holding the player,
 * the activity and that observer. Kind 1 treats its argument as a Context and returns a new
 * PlayerView bound to the player.
 */
package app.player.screen;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.wallpaper.player.ScaleMode;

import kotlin.jvm.functions.Function1;

import app.player.mvp.MvpActivity;
import wallpaper.ui.VideoUiHelpers;

public final class PlayerViewFactory implements Function1 {

   public final int kind;
   /**
    * Holds an MvpActivity for kind 0 and a ScaleMode for kind 1, and each branch casts it back to
    * that type.
    */
   public final Object owner;
   public final ExoPlayer player;

   public PlayerViewFactory(MvpActivity lifecycleOwner, ExoPlayer player) {
      this.kind = 0;
      this.owner = lifecycleOwner;
      this.player = player;
   }

   public PlayerViewFactory(ExoPlayer player, ScaleMode scaleMode) {
      this.kind = 1;
      this.player = player;
      this.owner = scaleMode;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            {
               e1.b_2 lifecycleOwner = (MvpActivity) this.owner;
               ExoPlayer player = this.player;
               c3.PreviewLifecycleObserver observer = new c3.PreviewLifecycleObserver(1, player);
               lifecycleOwner.B.addObserver(observer);
               // Receives the very observer instance that was just added, together with the owner
               // it was added to.
               return new X.PreviewDisposal(player, lifecycleOwner, observer, 1);
            }
         default:
            {
               Context context = (Context) arg;
               ScaleMode scaleMode = (ScaleMode) this.owner;
               PlayerView view = new PlayerView(context);
               view.setPlayer(this.player);
               // Controller auto-show is turned on while the previous, next and subtitle buttons
               // are hidden; the resize mode then follows the captured ScaleMode.
               view.setControllerAutoShow(true);
               view.setShowPreviousButton(false);
               view.setShowNextButton(false);
               view.setShowSubtitleButton(false);
               VideoUiHelpers.applyVideoResizeMode(view, scaleMode);
               return view;
            }
      }
   }
}
