/*
 * Runs one of three user actions from a presenter, reaching the activity through the parent
 * presenter each time. Kind 0 opens the system live wallpaper picker for VideoWallpaperService.
 * Kind 1 sets the lock tab's video to UriEntry.DEFAULT_URI and then sends a broadcast to the app
 * itself. Any other kind starts the same launcher flow as ActivityResultLaunchAction. Every path
 * returns Unit.
 */
package app.player.screen;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.player.mvp.MvpPresenter;
import app.player.mvp.MvpActivity;
import model.LockType;
import t4.VideoState;
import app.preferences.PermissionEntry;
import app.preferences.UriEntry;
import G5.WallpaperState;
import app.player.analytics.AnalyticsEvents;
import app.player.PlayerViewModel;
import com.aio.wallpaper.live.video.core.VideoWallpaperService;
import com.aio.wallpaper.live.video.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import wallpaper.ui.VideoUiHelpers;

public final class WallpaperLaunchAction implements Function0 {
    public final int kind;
    public final MvpPresenter mvp;

    public WallpaperLaunchAction(MvpPresenter mvp, int i) {
        this.kind = i;
        this.mvp = mvp;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MvpPresenter mvp = this.mvp;
        int i = this.kind;
        Intrinsics.checkNotNullParameter(mvp, "$mvp");
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the parent's presenter is not an
                // MvpPresenter.
                MvpActivity mvpActivity = ((MvpPresenter) mvp.parent.presenter).activity;
                int clickCount = mvpActivity.clickCount;
                // every other click is logged
                mvpActivity.clickCount = clickCount + 1;
                // The count is read before it is incremented, so counts 0, 2 and 4 log while 1 and
                // 3 do not. After overflow from Integer.MAX_VALUE, which is odd, to MIN_VALUE,
                // which is even, the pattern keeps alternating.
                if (clickCount % 2 == 0) {
                    mvpActivity.logEvent(AnalyticsEvents.PLAY_EVENT);
                }
                // The picker is marked opened before it opens.
                mvpActivity.playerViewModel().setPickerOpened(true);
                // The extra names this app's wallpaper service as the component the system picker
                // should show.
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(mvpActivity, VideoWallpaperService.class));
                // If tryStartActivity reports failure, a long toast shows the open_failed text
                // filled in with the picker's display name.
                if (!VideoUiHelpers.tryStartActivity(mvpActivity, intent)) {
                    String string = mvpActivity.getString(R.string.live_wallpaper_picker);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String message = mvpActivity.getString(R.string.open_failed, string);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Toast.makeText(mvpActivity, message, Toast.LENGTH_LONG).show();
                }
                return unit;
            case 1:
                MvpPresenter mvpPresenter = (MvpPresenter) mvp.parent.presenter;
                PlayerViewModel playerViewModel = mvpPresenter.activity.playerViewModel();
                playerViewModel.getClass();
                // Only the uri field of the new VideoState is assigned here.
                Uri uri = UriEntry.DEFAULT_URI;
                VideoState videoInfo = new VideoState();
                videoInfo.uri = uri;
                WallpaperState lockState = playerViewModel.getLockState();
                MutableStateFlow stateFlow = lockState.getVideoState();
                stateFlow.getClass();
                // The default-video info is published to the lock tab's video state before the
                // stored source is updated.
                stateFlow.setValue(videoInfo);
                // The lock state object is the key used to find the stored entry.
                Object obj = playerViewModel.getEntries().get(lockState);
                // The lock tab must already have an entry in the map, otherwise this check
                // throws.
                Intrinsics.checkNotNull(obj);
                UriEntry videoSource = ((PermissionEntry) obj).uriEntry;
                // The stored URI is written and saved through the settings repository only when it
                // differs, so repeating the action with the default already stored causes no save.
                if (!Intrinsics.areEqual(videoSource.uri, uri)) {
                    Intrinsics.checkNotNullParameter(uri, "<set-?>");
                    videoSource.uri = uri;
                    playerViewModel.getSettingsRepository().save(videoSource.key);
                }
                // The broadcast is sent whether or not the URI changed. It uses the LOCK tab's
                // videoChangedAction as the intent action and carries the URI in EXTRA_VIDEO_URI.
                LockType screenTab = LockType.LOCK;
                MvpActivity activity = mvpPresenter.activity;
                // These getClass calls throw NullPointerException on a null activity or tab before
                // the intent is built.
                activity.getClass();
                screenTab.getClass();
                Intrinsics.checkNotNullParameter(uri, "uri");
                String str = screenTab.actions.videoChangedAction;
                Intent videoIntent = new Intent(str);
                videoIntent.putExtra("EXTRA_VIDEO_URI", uri);
                VideoUiHelpers.sendBroadcastToSelf(activity, videoIntent);
                return unit;
            default:
                // This follows the same flow as ActivityResultLaunchAction, and a null launcher
                // makes it a no-op.
                W1.k_2 launcher = ((MvpPresenter) mvp.parent.presenter).activity.launcher;
                if (launcher != null) {
                    h.b_2 videoOnly = h.b_2.a;
                    b5.t_2 launchInput = new b5.t_2();
                    launchInput.B = videoOnly;
                    d.j resultRegistry = launcher.b;
                    LinkedHashMap linkedHashMap = resultRegistry.b;
                    String key = launcher.c;
                    Object requestCode = linkedHashMap.get(key);
                    U8.f activityResultContract = launcher.d;
                    // A missing request code throws IllegalStateException. Otherwise the key is
                    // listed before the registry call and removed again if that call throws, so a
                    // failed launch leaves no key behind.
                    if (requestCode != null) {
                        int code = ((Number) requestCode).intValue();
                        ArrayList arrayList = resultRegistry.d;
                        arrayList.add(key);
                        try {
                            resultRegistry.b(code, activityResultContract, launchInput);
                        } catch (Exception e) {
                            arrayList.remove(key);
                            throw e;
                        }
                    } else {
                        throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + activityResultContract + " and input " + launchInput + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                    }
                }
                return unit;
        }
    }
}
