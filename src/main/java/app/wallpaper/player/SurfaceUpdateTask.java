package app.wallpaper.player;

import R1.B_2;

import android.view.SurfaceHolder;

import com.aio.wallpaper.live.video.core.VideoWallpaperService;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Runnable} task which applies surface updates of a {@link VideoEngine}.
 */
public final class SurfaceUpdateTask implements Runnable {
    public final VideoEngine owner;
    public final SurfaceHolder holder;
    public final int format;
    public final int width;
    public final int height;
    public final VideoWallpaperService service;

    public SurfaceUpdateTask(
            final VideoEngine owner, final SurfaceHolder holder, int format, int width, int height,
            final VideoWallpaperService service
    ) {
        this.owner = owner;
        this.holder = holder;
        this.format = format;
        this.width = width;
        this.height = height;
        this.service = service;
    }

    @Override
    public final void run() {
        VideoEngine owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(service, "this$1");

        PlayerEngine current = owner.engine;
        // The current engine gets the new surface first, then nextEngine may replace it.
        current.setSurface(holder, format, width, height);

        PlayerEngine active = owner.engine;
        PlayerEngine engine = owner.nextEngine(active);
        // Swap in the replacement engine, if there is one
        if (engine != null) {
            // Make sure the engine is in sync with the current one
            PlayerEngine previous = owner.engine;
            Intrinsics.checkNotNullParameter(previous, "other");
            // The new engine copies volume, scale mode and visibility so the swap looks seamless.
            B_2 previousPlayer = (B_2) previous.player;
            previousPlayer.Y1();
            float volume = previousPlayer.z0;
            ((B_2) engine.player).S1(volume);
            engine.setScaleMode(previous.scaleMode);
            engine.visible = previous.visible;

            // Release the old one properly before replacing
            owner.engine.release();
            engine.setSurface(holder, format, width, height);
            // Published only after it has the surface, so callers never see an engine without one.
            owner.engine = engine;
            // After swapping the engine make sure to assign the current wallpaper
            if (owner.videoUri != null) {
                owner.loadVideo(true, owner.videoUri);
            }
        }
    }
}
