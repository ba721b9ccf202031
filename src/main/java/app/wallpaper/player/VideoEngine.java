package app.wallpaper.player;

import R1.B_2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.aio.wallpaper.live.video.core.VideoWallpaperService;

import java.util.HashSet;

import lock.KeyguardWatcher;

import settings.ScreenSettings;

import ticker.Ticker;

import wallpaper.ui.VideoUiHelpers;

/**
 * The wallpaper engine: plays the settings of the screen shown, home or lock, through its
 * {@link PlayerEngine}. Every change runs as a task posted on its handler.
 */
public final class VideoEngine extends WallpaperService.Engine {
    // How often the lock screen checks whether the device was unlocked.
    private static final long UNLOCK_CHECK_PERIOD = 500L;

    public final VideoWallpaperService service;
    /**
     * Because this is the main looper, every posted task and the unlock ticker run on the main
     * thread, one at a time, in post order.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Screens whose video has not been loaded because they have none yet.
    public final HashSet<ScreenSettings> pendingSettings = new HashSet<>();
    public ScreenSettings currentScreen;
    public PlayerEngine engine;
    public Ticker unlockTicker;
    public Uri videoUri;
    public boolean locked;
    public boolean started;

    public VideoEngine(VideoWallpaperService service) {
        service.super();
        this.service = service;
        // Playback starts with the virtual display renderer; nextEngine gives the toast engine if
        // that display fails.
        this.engine = new VirtualDisplayRenderer(service, service.crashReporter);
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        unlockTicker = new Ticker(handler, UNLOCK_CHECK_PERIOD, new KeyguardWatcher(this).check);
        // The task is posted, not run, so it follows onCreate and runs in order with the surface
        // tasks.
        handler.post(new ScreenTask(this, 1));
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        handler.post(new ScreenTask(this, 3));
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        // The new size goes through the handler, so it lands after the tasks posted before it.
        handler.post(new SurfaceUpdateTask(this, holder, format, width, height, service));
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Runs now: the surface is gone once this returns.
        engine.onSurfaceDestroyed(holder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        handler.post(new UnlockTask(this, visible, service));
    }

    @Override
    public void onDestroy() {
        // The ticker stops at once so no more checks run. The teardown task still runs later on
        // the handler.
        unlockTicker.stop();
        handler.post(new ScreenTask(this, 2));
        super.onDestroy();
    }

    public void applyScreen(ScreenSettings settings, boolean first) {
        currentScreen = settings;
        // The three settings tasks run synchronously, in this order, before the screen is marked
        // pending.
        new ScreenSettingsTask(this, settings, 0).run();
        new ScreenSettingsTask(this, settings, 1).run();
        new ScreenSettingsTask(this, settings, 2).run();
        // Without a video of its own the screen stays pending and the video playing goes on.
        pendingSettings.add(settings);
        new ScreenSettingsTask(settings, this).run();
    }

    /** Loads the video into the player; reload loads it again even when it is the one loaded. */
    public void loadVideo(boolean reload, Uri uri) {
        // With the same URI and no reload there is nothing to do, and the loaded video stays as it
        // is.
        if (!reload && uri.equals(videoUri)) {
            return;
        }
        // Set before the player calls, so a repeat call for this URI returns early.
        videoUri = uri;
        B_2 player = (B_2) engine.player;
        player.setMediaItem(new K1.z_2(uri));
        player.prepare();
        // An invisible engine loads the video but does not play it.
        if (engine.visible) {
            resumePlayback();
        }
    }

    public PlayerEngine nextEngine(PlayerEngine current) {
        // displayFailed marks a failed virtual display; the toast engine draws on the surface itself.
        if (current instanceof VirtualDisplayRenderer && current.displayFailed) {
            return new ToastPlayerEngine(service, service.crashReporter);
        }
        // null means the current engine stays.
        return null;
    }

    /** The lock screen has settings of its own only once it has a video of its own. */
    public boolean hasLockVideo() {
        Uri lockVideo = service.lockScreen.getVideoUri();
        // A null or default URI counts as no lock video.
        return lockVideo != null && VideoUiHelpers.isNotDefaultUri(lockVideo);
    }

    /** Plays once the engine has a surface and a video. */
    public void resumePlayback() {
        // Both conditions are needed: starting before a video is loaded, or loading before start,
        // does not play.
        if (started && videoUri != null) {
            ((B_2) engine.player).N1(true);
        }
    }

    public void onStarted() {
        // Starting while hidden does not play.
        if (engine.visible) {
            resumePlayback();
        }
    }
}
