// Stand-in for media3's Player.Listener under its shipped name and letters; y is onPlayerError.
package K1;

import java.util.List;

/**
 * Every method here is abstract, unlike media3's Player.Listener, whose methods are all empty
 * defaults.
 */
public interface K_2 {
    void A(B_2 events);
    void B(z_2 mediaItem, int reason);
    void C(boolean isLoading);
    void D(int width, int height);
    void E(D_2 parameters);
    void F(b0_2 videoSize);
    void G(H_2 metadata);
    void H(M1.c_2 cues);
    void I(int reason, L_2 oldPosition, L_2 newPosition);
    void J(W_2 tracks);
    void K(boolean enabled);
    void a(int state);
    void c(int repeatMode);
    void d(Y_2 timeline);
    void f(I_2 attributes);
    void h(G_2 error);
    void i(int value);
    void p(boolean isPlaying);
    void q();
    void r(boolean shuffle);
    void t(List cues);
    void u(int volume, boolean muted);
    void v(int reason, boolean playWhenReady);
    void w(J commands);
    void x(float volume);
    void y(G_2 error);
    void z(int reason);
}
