package app.wallpaper.player;

import R1.B_2;

import ticker.Ticker;

import android.app.KeyguardManager;

import com.aio.wallpaper.live.video.core.VideoWallpaperService;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Runnable} task which applies visibility and unlocking updates of a {@link VideoEngine}.
 */
public final class UnlockTask implements Runnable {

    public final VideoEngine owner;

    public final boolean visible;
    public final VideoWallpaperService service;

    public UnlockTask(VideoEngine owner, boolean visible, final VideoWallpaperService service) {
        this.owner = owner;
        this.visible = visible;
        this.service = service;
    }

    @Override
    public final void run() {
        VideoEngine owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(service, "this$1");

        // Computed once so every step of this run sees the same answer.
        boolean hasLockVideo = owner.hasLockVideo();
        if (visible) {
            if (hasLockVideo) {
                // Only when the lock screen settings are not applied yet
                if (!owner.locked) {
                    VideoWallpaperService global = owner.service;
                    KeyguardManager manager = (KeyguardManager)global.keyguardManager.getValue();
                    boolean isKeyguardLocked;
                    // Either keyguard or device lock counts as locked; a missing manager counts as
                    // unlocked.
                    if (manager != null && manager.isKeyguardLocked() ||
                            manager != null && manager.isDeviceLocked()) {
                        isKeyguardLocked = true;
                    } else {
                        isKeyguardLocked = false;
                    }
                    if (isKeyguardLocked != owner.locked) {
                        owner.locked = isKeyguardLocked;
                        if (isKeyguardLocked) {
                            // When the device is locked load the lock screen settings
                            owner.applyScreen(global.lockScreen, false);
                        }
                        else {
                            // Otherwise load the home screen
                            owner.applyScreen(global.homeScreen, false);
                        }
                    }
                }
            }
        }
        // The ticker runs only while locked with a lock video; in every other case it is stopped.
        if (visible && hasLockVideo && owner.locked) {
            Ticker ticker = owner.unlockTicker;
            if (ticker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unlockTicker");
                throw null;
            }
            // Start ticking unless it is already running
            AtomicBoolean running = ticker.running;
            // Checked and set before posting so a second run does not queue another tick loop.
            if (!running.get()) {
                running.set(true);
                ticker.handler.post(ticker.tick);
            }
        } else {
            Ticker ticker = owner.unlockTicker;
            if (ticker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unlockTicker");
                throw null;
            }
            ticker.stop();
        }
        // onVisibilityChanged fires only on an actual change.
        if (owner.engine.visible != visible) {
            owner.engine.visible = visible;
            owner.engine.onVisibilityChanged(visible);
        }
        PlayerEngine current = owner.engine;
        PlayerEngine engine = owner.nextEngine(current);
        if (engine != null) {
            // Make sure the engine is in sync with the current one
            PlayerEngine engine2 = owner.engine;
            Intrinsics.checkNotNullParameter(engine2, "other");
            B_2 previousPlayer = (B_2)engine2.player;
            previousPlayer.Y1();
            float volume = previousPlayer.z0;
            ((B_2)engine.player).S1(volume);
            engine.setScaleMode(engine2.scaleMode);
            // Unlike the surface path, the new engine reuses the old engine's stored surface and
            // size.
            engine.setSurface(engine2.surfaceHolder, engine2.format,
                    engine2.width, engine2.height);

            // Release the old one properly before replacing
            owner.engine.release();
            // Sync the visibility state for the next engine.
            if (engine.visible != visible) {
                // Set directly without onVisibilityChanged; playback is driven by the resume or
                // pause call below.
                engine.visible = visible;
            }
            // And replace it with the new one
            owner.engine = engine;
            // After swapping the engine make sure to assign the current wallpaper
            if (owner.videoUri != null) {
                owner.loadVideo(true, owner.videoUri);
            }
        }
        // Resume playback while visible
        if (visible) {
            // Runs after any swap so it acts on the engine now installed; hidden means pause.
            owner.resumePlayback();
        } else {
            ((B_2) owner.engine.player).N1(false);
        }
    }
}
