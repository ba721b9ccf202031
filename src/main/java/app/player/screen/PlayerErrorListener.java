/*
 * Implements K_2 with every method empty except y, which handles a K1.G_2 error using the player
 * and MutableState captured at construction. y first publishes the error in errorState. It then
 * casts the ExoPlayer to R1.B_2 to call N1(false), and finally passes the player to
 * VideoUiHelpers.resetPlaybackState.
 */
package app.player.screen;

import K1.K_2;
import K1.L_2;
import K1.W_2;
import K1.b0_2;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import wallpaper.ui.VideoUiHelpers;

public final class PlayerErrorListener implements K_2 {

   public final ExoPlayer player;
   public final MutableState errorState;

   public PlayerErrorListener(ExoPlayer player, MutableState errorState) {
      this.player = player;
      this.errorState = errorState;
   }

   /**
    * This and the other K_2 methods below ignore their arguments, so only y changes any state.
    */
   @Override
   public final void A(K1.B_2 value) {
   }

   @Override
   public final void B(K1.z_2 value, int reason) {
   }

   @Override
   public final void C(boolean value) {
   }

   @Override
   public final void D(int first, int second) {
   }

   @Override
   public final void E(K1.D_2 value) {
   }

   @Override
   public final void F(b0_2 value) {
   }

   @Override
   public final void G(K1.H_2 value) {
   }

   @Override
   public final void H(M1.c_2 value) {
   }

   @Override
   public final void I(int reason, L_2 oldPosition, L_2 newPosition) {
   }

   @Override
   public final void J(W_2 value) {
   }

   @Override
   public final void K(boolean value) {
   }

   @Override
   public final void a(int value) {
   }

   @Override
   public final void c(int value) {
   }

   @Override
   public final void d(K1.Y_2 value) {
   }

   @Override
   public final void f(K1.I_2 value) {
   }

   @Override
   public final void h(K1.G_2 value) {
   }

   @Override
   public final void i(int value) {
   }

   @Override
   public final void p(boolean value) {
   }

   @Override
   public final void q() {
   }

   @Override
   public final void r(boolean value) {
   }

   @Override
   public final void t(List value) {
   }

   @Override
   public final void u(int value, boolean flag) {
   }

   @Override
   public final void v(int value, boolean flag) {
   }

   @Override
   public final void w(K1.J value) {
   }

   @Override
   public final void x(float value) {
   }

   @Override
   public final void y(K1.G_2 error) {
      // Because the error is stored before the player is touched, errorState already holds it even
      // if a later step throws.
      this.errorState.setValue(error);
      ExoPlayer player = this.player;
      // stops playback after an error
      ((R1.B_2) player).N1(false);
      // Reached only if the R1.B_2 cast and the N1 call complete; a player of another type throws
      // ClassCastException before this point.
      VideoUiHelpers.resetPlaybackState(player);
   }

   @Override
   public final void z(int value) {
   }
}
