/*
 * Runs one of four VideoEngine lifecycle steps, chosen by kind. Kind 0 reapplies the lock or home
 * screen according to owner.locked. Kind 1 makes the home screen current, registers the engine
 * with the service and applies the screen with true. Kind 2 unregisters the engine and releases
 * its player engine, and any other kind sets started and calls onStarted.
 */
package app.wallpaper.player;

import com.aio.wallpaper.live.video.core.VideoWallpaperService;

import settings.ScreenSettings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Runnable} task which applies screen updates of a {@link VideoEngine}.
 */
public final class ScreenTask implements Runnable {
    public final int kind;
    public final VideoEngine owner;

    public ScreenTask(final VideoEngine owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoEngine owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                boolean locked = owner.locked;
                VideoWallpaperService service = owner.service;
                if (locked) {
                    owner.applyScreen(service.lockScreen, false);
                } else {
                    owner.applyScreen(service.homeScreen, false);
                }
                return;
            }
            case 1: {
                VideoEngine owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                VideoWallpaperService service = owner.service;
                owner.currentScreen = service.homeScreen;
                ArrayList<VideoEngine> engines = service.engines;
                // The contains check keeps duplicates out of the service list if this step runs
                // more than once.
                if (!engines.contains(owner)) {
                    engines.add(owner);
                }
                // Throws here when service.homeScreen was null, since currentScreen was just set
                // from it.
                ScreenSettings current = owner.currentScreen;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentScreen");
                    throw null;
                }
                owner.applyScreen(current, true);
                return;
            }
            case 2: {
                VideoEngine owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The engine is unregistered first, so the released engine is no longer in the
                // service's list.
                owner.service.engines.remove(owner);
                owner.engine.release();
                return;
            }
            default: {
                VideoEngine owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.started = true;
                owner.onStarted();
                return;
            }
        }
    }
}
