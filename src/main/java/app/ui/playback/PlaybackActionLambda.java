/*
 * Runs one of four click actions, chosen by the kind passed in, on two captured objects whose
 * types depend on that kind. Kind 0 opens the store page for an app, preferring the Play Store
 * package and falling back to any viewer. Kind 1 marks the player as playing for a valid video and
 * sometimes raises a start event. Kind 2 opens a video item, and any other kind releases an
 * ExoPlayer, clears the playing state and raises a stop event.
 */
package app.ui.playback;

import android.content.Intent;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import appsdata.AppInfo;

import appspresenter.AppsPresenter;

import appsui.AppsMvp;

import catalog.Events;

import com.aio.play.PlayActivity;

import events.Event;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.random.Random;

import kotlinx.coroutines.flow.MutableStateFlow;

import videodata.VideoInfo;

import wallpaper.ui.VideoUiHelpers;

import videoitems.VideoItem;

import videopresenter.VideoPresenter;

import videoui.VideoMvp;

public final class PlaybackActionLambda implements Function0 {
    /**
     * The caller sets this directly, so primary and secondary must match the casts in that branch
     * or invoke throws ClassCastException.
     */
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public PlaybackActionLambda(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppsMvp appsMvp = (AppsMvp) this.primary;
                AppInfo app = (AppInfo) this.secondary;
                AppsPresenter appsPresenter = appsMvp.presenter;
                PlayActivity activity = appsPresenter.mvp.activity;
                String appId = app.appId();
                // For example, appId "a.b" yields the details URL ending in "?id=a.b".
                String url = "https://play.google.com/store/apps/details?id=".concat(appId);
                // Prefer the Play Store app; fall back to any handler for the link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setPackage("com.android.vending");
                // tryStartActivity reports whether the launch worked; the fallback intent carries
                // no package, and its result is not checked.
                if (!VideoUiHelpers.tryStartActivity(activity, intent)) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(url));
                    VideoUiHelpers.tryStartActivity(activity, intent2);
                }
                break;
            case 1:
                VideoInfo videoInfo = (VideoInfo) this.primary;
                VideoMvp videoMvp = (VideoMvp) this.secondary;
                // For an invalid video nothing changes: no state update and no event.
                if (videoInfo.isValid()) {
                    VideoPresenter videoPresenter = videoMvp.presenter;
                    MutableStateFlow playing = videoPresenter.mvp.host.playerState().playing;
                    Boolean startedValue = Boolean.TRUE;
                    playing.setValue(startedValue);
                    // Playing is already true at this point; the start event is sent on roughly
                    // half of the valid taps.
                    if (Random.Default.nextBoolean()) {
                        Event startEvent = Events.PLAYBACK;
                        videoPresenter.mvp.host.onStartEvent(startEvent);
                        break;
                    }
                }
                break;
            case 2:
                VideoItem item = (VideoItem) this.primary;
                VideoMvp itemMvp = (VideoMvp) this.secondary;
                item.open(itemMvp);
                break;
            // Catches 3 and every other value not handled above.
            default:
                ExoPlayer exoPlayer = (ExoPlayer) this.primary;
                VideoMvp playerMvp = (VideoMvp) this.secondary;
                // The player is released first, then playing is set to false and a stop event goes
                // out with the same Events.PLAYBACK that start uses.
                VideoUiHelpers.releasePlayer(exoPlayer);
                VideoPresenter playerPresenter = playerMvp.presenter;
                MutableStateFlow stoppedState = playerPresenter.mvp.host.playerState().playing;
                Boolean stoppedValue = Boolean.FALSE;
                stoppedState.setValue(stoppedValue);
                Event stopEvent = Events.PLAYBACK;
                playerPresenter.mvp.host.onStopEvent(stopEvent);
                break;
        }
        return Unit.INSTANCE;
    }
}
