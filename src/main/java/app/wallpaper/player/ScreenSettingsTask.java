/*
 * Applies one part of a ScreenSettings update to a VideoEngine, chosen by kind: 0 for background
 * colour, 1 for volume, 2 for scale mode and any other value for the video. Every branch acts only
 * when the settings equal the owner's currentScreen, so an update for the screen not being shown
 * is dropped. Reading currentScreen before it is set throws. The two-argument constructor always
 * builds the video task.
 */
package app.wallpaper.player;

import R1.B_2;

import settings.ScreenSettings;

import wallpaper.ui.VideoUiHelpers;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import h0.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Runnable} task which applies a screen settings update when that screen is the current one.
 */
public final class ScreenSettingsTask implements Runnable {
    public final ScreenSettings settings;
    public final VideoEngine owner;
    public final int kind;

    public ScreenSettingsTask(final VideoEngine owner, final ScreenSettings settings, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.settings = settings;
    }

    /**
     * Fixes kind to 3, which reaches the default video branch.
     */
    public ScreenSettingsTask(final ScreenSettings settings, final VideoEngine owner) {
        kind = 3;
        this.settings = settings;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoEngine owner = this.owner;
                ScreenSettings settings = this.settings;
                Intrinsics.checkNotNullParameter(settings, "$settings");
                ScreenSettings current = owner.currentScreen;
                if (current == null) {
                    // The helper always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("currentScreen");
                    throw null;
                }
                if (current.equals(settings)) {
                    PlayerEngine engine = owner.engine;
                    long color = ((u_2)((B0.b_2)settings.backgroundColor).a).a;
                    // Only a changed colour is stored and passed to onBackgroundColor.
                    if (!u_2.c(color, engine.backgroundColor)) {
                        // The value is stored before the callback, so onBackgroundColor also sees
                        // the new colour in engine.backgroundColor.
                        engine.backgroundColor = color;
                        engine.onBackgroundColor(color);
                    }
                }
                return;
            }
            case 1: {
                VideoEngine owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ScreenSettings settings = this.settings;
                Intrinsics.checkNotNullParameter(settings, "$settings");
                ScreenSettings current = owner.currentScreen;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentScreen");
                    throw null;
                }
                if (Intrinsics.areEqual(current, settings)) {
                    ExoPlayer player = owner.engine.player;
                    // The Integer volume from the settings is converted by percentToFloat before
                    // being passed to the player.
                    float vol = VideoUiHelpers.percentToFloat((Integer)((B0.b_2)settings.volume).a);
                    ((B_2)player).S1(vol);
                }
                return;
            }
            case 2: {
                VideoEngine owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ScreenSettings settings = this.settings;
                Intrinsics.checkNotNullParameter(settings, "$settings");
                ScreenSettings current = owner.currentScreen;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentScreen");
                    throw null;
                }
                if (Intrinsics.areEqual(current, settings)) {
                    ScaleMode vdMode = (ScaleMode)((B0.b_2)settings.scaleMode).a;
                    // setScaleMode ignores a mode equal to the current one, so applying the same
                    // settings again does not call applyScaleMode.
                    owner.engine.setScaleMode(vdMode);
                }
                return;
            }
            default: {
                ScreenSettings settings = this.settings;
                Intrinsics.checkNotNullParameter(settings, "$settings");
                VideoEngine owner = this.owner;
                Uri uri = (Uri)((B0.b_2)settings.video).a;
                // A null or default URI leaves the settings in pendingSettings and loads nothing.
                if (uri != null) {
                    if (VideoUiHelpers.isNotDefaultUri(uri)) {
                        // Removal happens before the current-screen check, so settings for a
                        // screen not being shown also leave pendingSettings, but only the current
                        // screen's video is loaded.
                        owner.pendingSettings.remove(settings);
                        ScreenSettings current = owner.currentScreen;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentScreen");
                            throw null;
                        }
                        if (current.equals(settings)) {
                            owner.loadVideo(false, uri);
                        }
                    }
                }
                return;
            }
        }
    }
}
