/*
 * Starts the app under Robolectric as a runnable demo rather than a check: it asserts nothing and
 * prints to standard output. It shows the settings screen first, optionally choosing the video
 * named by the "video" system property. It then shows the more-apps list, and finally starts a
 * wallpaper engine through the same lifecycle calls as VideoEngineTest and prints its engine
 * class, video, playing state, volume and scale mode. Every wait polls up to 3000 rounds of 10 ms,
 * idling the main looper. Each wait simply moves on when it times out.
 */
package com.aio.wallpaper.live.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;

import app.permissions.PermissionState;
import app.player.mvp.MvpActivity;
import app.wallpaper.player.VideoEngine;

import com.aio.play.PlayActivity;

import com.aio.wallpaper.live.video.core.VideoWallpaperService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import R1.B_2;

import runtime.UiComposer;

/** Starts the app under Robolectric, the host, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // An empty property, the default, skips choosing a video and only prints the screen.
        settingsScreen(System.getProperty("video", ""));
        moreApps();

        VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
        // The stored settings load off the main thread.
        for (int i = 0; i < 3000 && service.lockEntry.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        VideoEngine engine = (VideoEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBX_8888, 1080, 1920);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();

        B_2 player = (B_2) engine.engine.player;
        System.out.println("Wallpaper engine (" + engine.engine.getClass().getSimpleName() + ")");
        // With no media item set, "none" is printed.
        System.out.println("  video: " + (player.mediaItem == null ? "none" : player.mediaItem.uri));
        System.out.println("  playing: " + player.isPlaying());
        System.out.println("  volume: " + player.z0);
        System.out.println("  scale mode: " + engine.engine.scaleMode);
    }

    /**
     * Starts the settings screen and, given a video, chooses it for the home screen as a user does:
     * the picker's result goes to MvpActivity, which saves it for the engine. Prints the screen.
     */
    private static void settingsScreen(String video) throws Exception {
        MvpActivity activity = Robolectric.buildActivity(MvpActivity.class).setup().get();
        // Waits until the view model reports its settings loaded before clicking anything.
        for (int i = 0; i < 3000 && !activity.playerViewModel().getSettingsLoaded().getValue(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!video.isEmpty()) {
            UiComposer.of(activity).click(activity.getString(R.string.choose_video));
            // The picker was started for a result, and its recorded intent is what receiveResult
            // matches the answer to.
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            // getAbsoluteFile turns a relative path from the property into a file URI with a full
            // path.
            Uri uri = Uri.fromFile(new File(video).getAbsoluteFile());
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
            SharedPreferences prefs = activity.getSharedPreferences(PermissionState.PREFS_NAME, 0);
            // Waits until preferences hold this exact URI string under "video_uri", which is the
            // point at which the choice has been saved.
            for (int i = 0; i < 3000 && !uri.toString().equals(prefs.getString("video_uri", null)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        System.out.println("Settings screen (MvpActivity)");
        System.out.print(UiComposer.of(activity).print());
    }

    /** Starts the "more apps" list and prints it. */
    private static void moreApps() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        System.out.println("More apps (PlayActivity)");
        System.out.print(UiComposer.of(activity).print());
    }
}
