package com.aio.wallpaper.live.video;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;

import app.wallpaper.player.VideoEngine;

import com.aio.play.PlayActivity;

import com.aio.wallpaper.live.video.core.VideoWallpaperService;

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
        String video = System.getProperty("video", "");
        if (!video.isEmpty()) {
            // TODO: choose the video through the settings screen (the picker's result handed to
            // MvpActivity) before the engine starts; without it the home screen's stored settings
            // play.
        }

        VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
        // The stored settings load off the main thread.
        for (int i = 0; i < 500 && service.rightState.getValue() == null; i++) {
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
        System.out.println("  video: " + (player.mediaItem == null ? "none" : player.mediaItem.uri));
        System.out.println("  playing: " + player.isPlaying());
        System.out.println("  volume: " + player.z0);
        System.out.println("  scale mode: " + engine.engine.scaleMode);
    }

    @Test
    public void startPlayActivity() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        System.out.println("More apps (PlayActivity)");
        System.out.print(UiComposer.of(activity).print());
    }
}
