// Stand-in for media3's ExoPlayer interface, with the members the app calls by their real names.
package androidx.media3.exoplayer;

import K1.K_2;

public interface ExoPlayer {
    void removeListener(K_2 listener);

    void stop();

    void release();
}
