/*
 * Drives VideoWallpaperService's VideoEngine through the wallpaper lifecycle under Robolectric.
 * setUp waits until the stored settings have loaded, writes one-byte video files and sets the home
 * video. start() then runs create, surface created, surface changed to 1080 by 1920, and visible,
 * and idles the main looper. The tests check several behaviours: the screen and URI played, the
 * switch from lock to home on unlock, per-screen settings broadcasts, the fallback to
 * ToastPlayerEngine with its error toasts, and unregistering and release on destroy.
 */
package app.wallpaper.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aio.wallpaper.live.video.core.VideoWallpaperService;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import R1.B_2;

@RunWith(RobolectricTestRunner.class)
public class VideoEngineTest {
    private VideoWallpaperService service;
    private Uri home;
    private Uri lock;

    @Before
    public void setUp() throws Exception {
        service = Robolectric.setupService(VideoWallpaperService.class);
        // The stored settings load off the main thread.
        for (int i = 0; service.lockEntry.getValue() == null; i++) {
            assertTrue("timed out", i < 3000);
            idle();
            Thread.sleep(10);
        }
        home = video("home.mp4");
        lock = video("lock.mp4");
        // Set only after loading finishes, so the loaded settings cannot overwrite it.
        service.homeScreen.setVideoUri(home);
    }

    private Uri video(String name) throws Exception {
        File file = new File(service.getFilesDir(), name);
        Files.write(file.toPath(), new byte[] {0});
        return Uri.fromFile(file);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VideoEngine start(SurfaceHolder holder) {
        VideoEngine engine = (VideoEngine) service.onCreateEngine();
        // A null argument means the engine's own holder; only the toast test passes its own.
        SurfaceHolder surface = holder != null ? holder : engine.getSurfaceHolder();
        engine.onCreate(surface);
        engine.onSurfaceCreated(surface);
        // The surface reports 1080 by 1920 in RGBX_8888 before the engine is made visible.
        engine.onSurfaceChanged(surface, PixelFormat.RGBX_8888, 1080, 1920);
        engine.onVisibilityChanged(true);
        idle();
        return engine;
    }

    private static B_2 player(VideoEngine engine) {
        return (B_2) engine.engine.player;
    }

    private void send(String action, Intent extras) {
        // setPackage limits delivery to this app's receivers. idle() then runs them on the main
        // looper before the test asserts.
        service.sendBroadcast(extras.setAction(action).setPackage(service.getPackageName()));
        idle();
    }

    @Test
    public void playsTheHomeVideoWhileShown() {
        VideoEngine engine = start(null);
        assertTrue(service.engines.contains(engine));
        assertSame(service.homeScreen, engine.currentScreen);
        assertEquals(home, player(engine).mediaItem.uri);
        assertTrue(player(engine).isPlaying());

        // Hiding the wallpaper must pause playback.
        engine.onVisibilityChanged(false);
        idle();
        assertFalse(player(engine).isPlaying());
    }

    @Test
    public void showsTheLockScreenUntilUnlocked() {
        service.lockScreen.setVideoUri(lock);
        KeyguardManager keyguard = service.getSystemService(KeyguardManager.class);
        // A locked keyguard at start makes the engine pick the lock screen and run its unlock
        // ticker.
        shadowOf(keyguard).setKeyguardLocked(true);
        VideoEngine engine = start(null);
        assertSame(service.lockScreen, engine.currentScreen);
        assertEquals(lock, player(engine).mediaItem.uri);
        assertTrue(engine.unlockTicker.running.get());

        shadowOf(keyguard).setKeyguardLocked(false);
        // One second of looper time lets the ticker see the unlocked keyguard, switch to the home
        // video and stop itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(service.homeScreen, engine.currentScreen);
        assertEquals(home, player(engine).mediaItem.uri);
        assertFalse(engine.unlockTicker.running.get());
    }

    @Test
    public void appliesBroadcastsOfTheScreenShown() throws Exception {
        VideoEngine engine = start(null);
        Uri other = video("other.mp4");
        // An ARGB int in the upper 32 bits of a long: 0xFFFF0000 shifted left by 32. As a signed
        // long this is negative, so it is sent as an unsigned decimal string.
        long red = 0xFFFF0000L << 32;
        send(ScreenActions.HOME.videoChangedAction, new Intent().putExtra("EXTRA_VIDEO_URI", other));
        send(ScreenActions.HOME.backgroundColorAction,
                new Intent().putExtra("EXTRA_STR", Long.toUnsignedString(red)));
        send(ScreenActions.HOME.volumeAction, new Intent().putExtra("EXTRA_INT", 50));
        send(ScreenActions.HOME.resizeModeAction,
                new Intent().putExtra("EXTRA_INT", ScaleMode.FIXED_WIDTH.value));
        // A lock-screen broadcast changes the lock screen's setting even though the home screen is
        // shown.
        send(ScreenActions.LOCK.volumeAction, new Intent().putExtra("EXTRA_INT", 80));

        assertEquals(other, player(engine).mediaItem.uri);
        assertEquals(red, engine.engine.backgroundColor);
        // A volume of 50 percent arrives at the player as 0.5f.
        assertEquals(0.5f, player(engine).z0, 0f);
        assertEquals(ScaleMode.FIXED_WIDTH, engine.engine.scaleMode);
        assertEquals(80, service.lockScreen.getVolumePercent());
    }

    @Test
    public void swapsToTheToastEngineWhenTheVirtualDisplayFails() {
        service.homeScreen.setVolumePercent(40);
        service.homeScreen.setMode(ScaleMode.FIXED_WIDTH);
        // A holder without a surface fails the virtual display.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0] : null);
        VideoEngine engine = start(holder);
        assertTrue(engine.engine instanceof ToastPlayerEngine);
        // The fallback engine keeps the screen's volume of 40 percent as 0.4f, its scale mode, and
        // the given holder.
        assertEquals(0.4f, player(engine).z0, 0f);
        assertEquals(ScaleMode.FIXED_WIDTH, engine.engine.scaleMode);
        assertSame(holder, player(engine).s0);
        assertEquals(home, player(engine).mediaItem.uri);
        assertTrue(player(engine).isPlaying());

        // Clearing first means only the log from the missing file is counted.
        ShadowLog.clear();
        // This file is never written, so playing it raises the source error.
        service.homeScreen.setVideoUri(Uri.fromFile(new File(service.getFilesDir(), "missing.mp4")));
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Source error"));
        assertEquals(1, ShadowLog.getLogsForTag("CrashReporter").size());

        service.homeScreen.setMode(ScaleMode.CENTER_INSIDE);
        idle();
        // CENTER_INSIDE is not available on the toast engine, so choosing it shows this toast
        // instead.
        assertEquals("Fit center is not supported on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unregistersAndReleasesOnDestroy() {
        VideoEngine engine = start(null);
        B_2 player = player(engine);
        engine.onDestroy();
        idle();
        // Destroy must remove the engine from the service's set and release its player.
        assertFalse(service.engines.contains(engine));
        assertTrue(player.released);
    }
}
