/*
 * Concrete PlayerEngine that shows problems to the user as long Toast messages and drives the
 * player directly for surface attachment, scaling and release. Scaling has two outcomes:
 * CENTER_CROP gets one player scaling value and every other mode gets the other. Choosing
 * CENTER_INSIDE also shows a toast warning.
 */
package app.wallpaper.player;

import K1.G_2;

import R1.B_2;

import com.aio.wallpaper.live.video.R;

import crash.CrashReporter;

import wallpaper.ui.VideoUiHelpers;

import android.content.Context;
import android.view.SurfaceHolder;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A concrete {@link PlayerEngine} implementation using a {@link android.widget.Toast} to be shown
 * in case of an error.
 */
public final class ToastPlayerEngine extends PlayerEngine {

  public ToastPlayerEngine(Context context, CrashReporter crashlytics) {
    super(context, crashlytics);
  }

  @Override
  public void applyScaleMode(ScaleMode mode) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    updateVideoScale();
    // Center-inside is not supported by the player, tell the user
    if (mode == ScaleMode.CENTER_INSIDE) {
      try {
        String s = context.getString(R.string.scale_fit_center);
        Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
        String message = context.getString(R.string.info_scale_unsupported_toast, s);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // Any failure while building or showing the toast is swallowed so scaling still takes
        // effect.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
      } catch (Throwable ignored) {
        // createFailure only wraps the throwable, and its result is discarded.
        ResultKt.createFailure(ignored);
      }
    }
  }

  @Override
  public void showError(G_2 error) {
    // A null error shows nothing.
    if (error != null) {
      try {
            Toast.makeText(context, VideoUiHelpers.formatErrorMessage(context, error), Toast.LENGTH_LONG)
            .show();
      } catch (Throwable ignored) {
        ResultKt.createFailure(ignored);
      }
    }
  }

  @Override
  public void onSurfaceChanged(SurfaceHolder holder, boolean recreated, int width, int height) {
    // Zero or negative sizes are ignored here, although the base class has already stored them.
    if (holder != null && width > 0 && height > 0) {
      // The holder goes to the player only when setSurface saw a different holder; changes in size
      // alone only rescale.
      if (recreated) {
        ((B_2) player).R1(holder);
      }
      updateVideoScale();
    }
  }

  @Override
  public void onSurfaceDestroyed(SurfaceHolder holder) {
    B_2 impl = (B_2) player;
    impl.Y1();
    if (holder != null) {
      // The given holder is compared by identity with the player's s0, and n1 is called only on a
      // match.
      if (holder == impl.s0) {
        impl.n1();
      }
    }
    surfaceHolder = null;
  }

  @Override
  public void release() {
    ((B_2) player).J1(listener);
    VideoUiHelpers.resetPlaybackState(player);
    ((B_2) player).n1();
    ((B_2) player).I1();
    // Finishes by calling onSurfaceDestroyed with the current holder, which also sets
    // surfaceHolder to null.
    onSurfaceDestroyed(surfaceHolder);
  }

  public void updateVideoScale() {
    ScaleMode mode = scaleMode;
    Intrinsics.checkNotNullParameter(player, "<this>");
    Intrinsics.checkNotNullParameter(mode, "vdMode");
    B_2 impl = (B_2) player;
    impl.Y1();
    // Only center-crop uses the cropping scaling mode
    int scaling = (mode == ScaleMode.CENTER_CROP) ? 2 : 1;
    impl.Y1();
    // The same scaling value is written to w0 and passed to L1.
    impl.w0 = scaling;
    impl.L1(2, 4, Integer.valueOf(scaling));
    impl.Y1();
  }
}
