package lock;

import app.ads.DeferredSource;
import app.wallpaper.player.ScreenTask;
import app.wallpaper.player.VideoEngine;

import com.aio.wallpaper.live.video.core.VideoWallpaperService;

import kotlin.jvm.functions.Function0;

/**
 * The unlock check of an engine showing the lock screen: its engine's ticker repeats check, which
 * calls onUnlocked once neither the keyguard nor the device is locked.
 */
public final class KeyguardWatcher {
    public final VideoWallpaperService host;
    public final VideoEngine engine;
    public final Function0 check;

    public KeyguardWatcher(VideoEngine engine) {
        this.engine = engine;
        // host is the engine's service, read once here.
        this.host = engine.service;
        this.check = new DeferredSource(1, this);
    }

    public void onUnlocked() {
        // The flag is cleared first. Stopping the ticker then ends the repeated check, so this
        // runs once per run of the ticker.
        engine.locked = false;
        engine.unlockTicker.stop();
        engine.handler.post(new ScreenTask(engine, 0));
    }
}
