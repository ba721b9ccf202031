/*
 * Receives player callbacks for a PlayerEngine and acts only on y, the error callback; every other
 * override is empty, including h, which also gets a G_2. On an error it always reports to the
 * engine's crash reporter. It then updates lastError and calls showError only when the error is
 * not equal to the previous one.
 */
package app.wallpaper.player;

import K1.B_2;
import K1.D_2;
import K1.G_2;
import K1.H_2;
import K1.I_2;
import K1.J;
import K1.K_2;
import K1.L_2;
import K1.W_2;
import K1.Y_2;
import K1.b0_2;
import K1.z_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** A listener which receives all events from the media player library. */
public final class PlayerListener implements K_2 {

  /**
   * Engine whose crash reporter, lastError and showError the error callback uses.
   */
  public final PlayerEngine engine;

  public PlayerListener(PlayerEngine engine) {
    this.engine = engine;
  }

  @Override
  public void y(G_2 error) {
    Intrinsics.checkNotNullParameter(error, "error");
    PlayerEngine engine = this.engine;
    // Report every error, but show it only when it differs from the last one
    engine.crashReporter.record(error);
    // Example: the same error arriving twice is recorded twice but shown once; a different error
    // in between makes the first one show again.
    if (!error.equals(engine.lastError)) {
      engine.lastError = error;
      engine.showError(error);
    }
  }

  @Override public void A(B_2 events) {}
  @Override public void B(z_2 mediaItem, int reason) {}
  @Override public void C(boolean isLoading) {}
  @Override public void D(int p, int c) {}
  @Override public void E(D_2 params) {}
  @Override public void F(b0_2 trackInfo) {}
  @Override public void G(H_2 metadata) {}
  @Override public void H(M1.c_2 cues) {}
  @Override public void I(int reason, L_2 oldPosition, L_2 newPosition) {}
  @Override public void J(W_2 info) {}
  @Override public void K(boolean enabled) {}
  @Override public void a(int state) {}
  @Override public void c(int repeatMode) {}
  @Override public void d(Y_2 timeline) {}
  @Override public void f(I_2 attributes) {}
  @Override public void h(G_2 exception) {}
  @Override public void i(int index) {}
  @Override public void p(boolean playing) {}
  @Override public void q() {}
  @Override public void r(boolean shuffle) {}
  @Override public void t(List values) {}
  @Override public void u(int state, boolean ready) {}
  @Override public void v(int state, boolean playWhenReady) {}
  @Override public void w(J parameters) {}
  @Override public void x(float volume) {}
  @Override public void z(int mode) {}
}
