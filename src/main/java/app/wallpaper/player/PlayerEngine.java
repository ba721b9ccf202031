/*
 * Wraps one media player with the state it is shown with: surface, scale mode, visibility,
 * background colour and the last error. Subclasses decide how scaling, errors, surface changes and
 * release take effect. The constructor builds the player and registers a PlayerListener, which
 * feeds player errors back through lastError and showError. setSurface and setScaleMode store the
 * new values and call their abstract hooks only when something differs, so repeated calls with the
 * same arguments do nothing.
 */
package app.wallpaper.player;

import K1.G_2;

import R1.B_2;

import crash.CrashReporter;

import android.content.Context;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;

import h0.u_2;

import kotlin.jvm.internal.Intrinsics;

/** A basic object for controlling playback of a video in any graphics surface. */
public abstract class PlayerEngine {
    public final PlayerListener listener;

    public final Context context;

    public final CrashReporter crashReporter;

    public final ExoPlayer player;

    public boolean displayFailed;

    public SurfaceHolder surfaceHolder;

    /**
     * Error last passed to showError; PlayerListener compares each new error with it so the same
     * one is not shown twice.
     */
    public G_2 lastError;

    public boolean visible;

    public int format;

    public int width;

    public int height;

    public ScaleMode scaleMode;

    public long backgroundColor;

    public PlayerEngine(Context context, CrashReporter crashlytics) {
        R1.o_2 builder = new R1.o_2(context);
        N1.m_2.h(!builder.t);
        builder.t = true;

        B_2 exoPlayer = new B_2(builder);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.context = context;
        this.crashReporter = crashlytics;

        this.player = exoPlayer;

        // The -1 sentinels make the first setSurface call with any real size count as a change.
        this.width = -1;
        this.height = -1;
        this.format = -1;
        this.scaleMode = ScaleMode.CENTER_CROP;
        this.backgroundColor = u_2.b;

        ((B_2)player).O1(1);
        ((B_2)player).S1(0);

        // Kept in a field so release can pass the same instance back to the player.
        listener = new PlayerListener(this);
        ((B_2)player).M.a(listener);
    }

    public final void setSurface(SurfaceHolder sh, int format, int width, int height) {

        if (!Intrinsics.areEqual(surfaceHolder, sh) ||
                this.format != format ||
                this.width != width ||
                this.height != height
        ) {
            // Computed before surfaceHolder is overwritten; for example, the same holder with
            // width going from 1080 to 1920 gives recreated false.
            boolean recreated = !Intrinsics.areEqual(surfaceHolder, sh);
            surfaceHolder = sh;
            this.format = format;
            this.width = width;
            this.height = height;
            onSurfaceChanged(sh, recreated, width, height);
        }
    }

    public final void setScaleMode(ScaleMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Setting the current mode again does nothing.
        if (value != scaleMode) {
            scaleMode = value;
            applyScaleMode(value);
        }
    }

    public abstract void applyScaleMode(ScaleMode mode);

    public abstract void showError(G_2 error);

    public abstract void onSurfaceChanged(SurfaceHolder holder, boolean recreated, int width, int height);

    public abstract void onSurfaceDestroyed(SurfaceHolder holder);

    public abstract void release();

    public void onVisibilityChanged(boolean visible) {}

    public void onBackgroundColor(long color) {}
}
