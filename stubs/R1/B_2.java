// Stand-in for media3's ExoPlayerImpl under its shipped name and letters. It keeps the player's
// state and decodes nothing: preparing opens the media through the ContentResolver, and media that
// can't be read becomes a PlaybackException passed to every listener's y (onPlayerError).
package R1;

import android.content.Context;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;

import K1.G_2;
import K1.K_2;
import K1.z_2;

import N1.ListenerSet;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class B_2 extends I1.b_2 implements ExoPlayer {
    public final ListenerSet<K_2> M = new ListenerSet<>();
    private final Context context;
    private final Looper looper;
    public z_2 mediaItem;
    public boolean playWhenReady;
    public boolean ready;
    public boolean released;
    public int repeatMode;
    /** Volume, 0 to 1. */
    public float z0 = 1f;
    /** Video scaling mode: 1 SCALE_TO_FIT, 2 SCALE_TO_FIT_WITH_CROPPING. */
    public int w0 = 1;
    /** The surface holder the video goes to. */
    public SurfaceHolder s0;

    public B_2(o_2 builder) {
        context = builder.context;
        Looper current = Looper.myLooper();
        looper = current != null ? current : Looper.getMainLooper();
    }

    /** verifyApplicationThread */
    public void Y1() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** setRepeatMode */
    public void O1(int repeatMode) {
        Y1();
        this.repeatMode = repeatMode;
    }

    /** setVolume */
    public void S1(float volume) {
        Y1();
        // No listener hears of the new volume here, unlike ExoPlayer, which calls onVolumeChanged.
        z0 = Math.max(0f, Math.min(volume, 1f));
    }

    /** setPlayWhenReady */
    public void N1(boolean playWhenReady) {
        Y1();
        this.playWhenReady = playWhenReady;
    }

    /** setVideoSurfaceHolder */
    public void R1(SurfaceHolder holder) {
        Y1();
        s0 = holder;
    }

    /** clearVideoSurface */
    public void n1() {
        Y1();
        s0 = null;
    }

    /** sendRendererMessage; (2, 4, mode) sets the video scaling mode. */
    public void L1(int trackType, int messageType, Object payload) {
        Y1();
        if (trackType == 2 && messageType == 4) {
            w0 = (Integer) payload;
        }
    }

    /** removeListener */
    public void J1(K_2 listener) {
        Y1();
        M.remove(listener);
    }

    /** release */
    public void I1() {
        Y1();
        released = true;
        ready = false;
    }

    public void setMediaItem(z_2 item) {
        Y1();
        mediaItem = item;
        ready = false;
    }

    public void clearMediaItems() {
        setMediaItem(null);
    }

    public void prepare() {
        Y1();
        if (released || mediaItem == null) {
            return;
        }
        try {
            InputStream stream = context.getContentResolver().openInputStream(mediaItem.uri);
            if (stream == null) {
                throw new FileNotFoundException(String.valueOf(mediaItem.uri));
            }
            try {
                // One readable byte counts as playable media here, while ExoPlayer would also fail
                // on content its extractors don't recognise.
                if (stream.read() < 0) {
                    throw new EOFException("No media in " + mediaItem.uri);
                }
            } finally {
                stream.close();
            }
            ready = true;
        } catch (Exception e) {
            G_2 error = new G_2("Source error", e);
            // Listeners hear the error at once, inside prepare, while ExoPlayer reports it later
            // on the application thread.
            for (K_2 listener : M) {
                listener.y(error);
            }
        }
    }

    public boolean isPlaying() {
        return ready && playWhenReady;
    }

    @Override
    public void removeListener(K_2 listener) {
        J1(listener);
    }

    @Override
    public void stop() {
        Y1();
        ready = false;
    }

    @Override
    public void release() {
        I1();
    }
}
