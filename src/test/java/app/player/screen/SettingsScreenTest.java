/*
 * Drives the settings screen of the MVP activity end to end. UiComposer prints the composed UI as
 * text and clicks controls by label. Results are read from the view model, shared preferences,
 * started activities and sent broadcasts. Most tests first wait until settings have loaded and
 * been saved once, so later writes can be told apart from that initial save. Saves finish
 * asynchronously, so tests poll for them while idling the main looper. Broadcasts are checked as
 * intents limited to the app's package that carry the changed value.
 */
package app.player.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

import app.ads.AdViewHolder;
import app.permissions.PermissionState;
import app.player.PlayerViewModel;
import app.player.mvp.MvpActivity;
import app.preferences.UriEntry;
import app.wallpaper.player.ScaleMode;

import com.aio.wallpaper.live.video.R;
import com.aio.wallpaper.live.video.core.VideoWallpaperService;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import loadedads.LoadedBannerAd;

import model.LockType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import runtime.UiComposer;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * setup() takes the activity through create, start and resume, so the screen exists before the
     * fields below read it.
     */
    private final ActivityController<MvpActivity> controller = Robolectric.buildActivity(MvpActivity.class).setup();
    private final MvpActivity activity = controller.get();
    private final PlayerViewModel viewModel = activity.playerViewModel();
    private final UiComposer screen = UiComposer.of(activity);
    private final SharedPreferences prefs = activity.getSharedPreferences(PermissionState.PREFS_NAME, 0);

    /**
     * Up to 3000 checks 10 ms apart, about 30 s, idling the main looper between checks.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 3000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void loaded() throws InterruptedException {
        // Loaded, and the first save of all settings done.
        waitFor(() -> viewModel.getSettingsLoaded().getValue() && prefs.contains("volume_lock"));
    }

    /**
     * Takes the newest broadcast and requires that it is limited to this app's package.
     */
    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent intent = sent.get(sent.size() - 1);
        assertEquals(activity.getPackageName(), intent.getPackage());
        return intent;
    }

    /**
     * Clicks the choose-video control, checks that the photo picker was launched for a result, and
     * returns the given URI as the picked item.
     */
    private Uri pick(String video) {
        screen.click(activity.getString(R.string.choose_video));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        Uri uri = Uri.parse(video);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        return uri;
    }

    @Test
    public void tabsShowTitlesAndHelpAndSelectTheScreen() {
        String home = screen.print();
        // In the printed tree the title sits under a "Tab selected" node, so this shows Home is
        // the selected tab.
        assertTrue(home, home.contains("Tab selected\n        Text \"Home screen\"") && home.contains("Lock screen"));
        assertTrue(home.contains(activity.getString(R.string.tab_home_help)));
        screen.click("Lock screen");
        // Selecting the Lock tab sets screenState and swaps in the lock help text.
        assertEquals(LockType.LOCK, viewModel.getScreenState().getValue());
        String lock = screen.print();
        assertTrue(lock, lock.contains("Tab selected\n        Text \"Lock screen\"") && lock.contains(activity.getString(R.string.tab_lock_help)));
    }

    @Test
    public void setWallpaperOpensTheLiveWallpaperPickerElseToasts() throws Exception {
        loaded();
        String setWallpaper = activity.getString(R.string.set_wallpaper);
        screen.click(setWallpaper);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The set-wallpaper control opens the live wallpaper chooser, aimed at this app's
        // wallpaper service.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.getAction());
        assertEquals(new ComponentName(activity, VideoWallpaperService.class),
                started.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // Back from the picker with another wallpaper set.
        controller.pause().resume();
        // Resuming shows exactly one instant-error toast.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(activity.getString(R.string.intent_instant_error), ShadowToast.getTextOfLatestToast());

        // Once activities are checked, a start with no matching activity fails, so the second
        // click shows the open-failed toast that names the picker.
        shadowOf(activity.getApplication()).checkActivities(true);
        screen.click(setWallpaper);
        assertEquals(activity.getString(R.string.open_failed, activity.getString(R.string.live_wallpaper_picker)),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenVideoIsKeptAndLockVideoResets() throws Exception {
        loaded();
        Uri home = pick("content://videos/home");
        // Polls because the picked URI is saved asynchronously.
        waitFor(() -> home.toString().equals(prefs.getString("video_uri", null)));
        assertEquals(home, viewModel.getHomeState().getVideoState().getValue().uri);
        // The pick takes a persistable read grant on the video, the first grant held.
        assertEquals(home, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        Intent sent = lastBroadcast();
        // A home change is broadcast with the new URI in EXTRA_VIDEO_URI.
        assertEquals("com.aio.wallpaper.live.video.ACTION_ON_VIDEO_CHANGED", sent.getAction());
        assertEquals(home, sent.getParcelableExtra("EXTRA_VIDEO_URI"));

        screen.click("Lock screen");
        Uri lock = pick("content://videos/lock");
        // Lock videos save under their own key, video_uri_lock.
        waitFor(() -> lock.toString().equals(prefs.getString("video_uri_lock", null)));
        String reset = activity.getString(R.string.reset_lock_video);
        screen.click(reset);
        // Reset puts back the default URI, which is saved as an empty string and broadcast as
        // Uri.EMPTY under the lock action.
        assertEquals(UriEntry.DEFAULT_URI, viewModel.getLockState().getVideoState().getValue().uri);
        waitFor(() -> "".equals(prefs.getString("video_uri_lock", null)));
        assertEquals("com.aio.wallpaper.live.video.ACTION_ON_VIDEO_CHANGED_LOCK", lastBroadcast().getAction());
        assertEquals(Uri.EMPTY, lastBroadcast().getParcelableExtra("EXTRA_VIDEO_URI"));
        // An unchanged video is broadcast again but not saved.
        prefs.edit().putString("video_uri_lock", "kept").commit();
        // Counting first lets the check after the pause confirm exactly one new broadcast.
        int count = shadowOf(activity.getApplication()).getBroadcastIntents().size();
        screen.click(reset);
        // A fixed pause, because a write that must not happen leaves nothing to poll for.
        Thread.sleep(200);
        assertEquals(count + 1, shadowOf(activity.getApplication()).getBroadcastIntents().size());
        assertEquals("kept", prefs.getString("video_uri_lock", null));
    }

    @Test
    public void colourDialogSavesAChangedColourAndBroadcastsIt() throws Exception {
        loaded();
        String colour = activity.getString(R.string.background_color);
        screen.click(colour);
        screen.click("Red");
        // ARGB 0xFFFF0000 held in the high 32 bits of a Long. Preferences store it as an unsigned
        // decimal string.
        long red = 0xFFFF0000L << 32;
        // Picking Red previews its hex code before the dialog is confirmed.
        assertTrue(screen.print().contains("Text \"#FFFF0000\""));
        screen.click(activity.getString(R.string.dialog_ok));
        assertFalse(screen.print().contains("Dialog"));
        assertEquals(new h0.u_2(red), viewModel.getHomeState().getColor().getValue());
        waitFor(() -> Long.toUnsignedString(red).equals(prefs.getString("background_color", null)));
        assertEquals("com.aio.wallpaper.live.video.ACTION_ON_BACKGROUND_COLOR_CHANGED", lastBroadcast().getAction());
        assertEquals(Long.toUnsignedString(red), lastBroadcast().getStringExtra("EXTRA_STR"));
        // The colour control's content description carries the chosen hex code.
        assertTrue(screen.print().contains("contentDescription=#FFFF0000"));

        // With the stored value replaced by a marker, confirming red again and cancelling a blue
        // pick must both leave it untouched.
        prefs.edit().putString("background_color", "kept").commit();
        int count = shadowOf(activity.getApplication()).getBroadcastIntents().size();
        screen.click(colour);
        screen.click("Red");
        screen.click(activity.getString(R.string.dialog_ok));
        screen.click(colour);
        screen.click("Blue");
        screen.click(activity.getString(R.string.dialog_cancel));
        assertFalse(screen.print().contains("Dialog"));
        Thread.sleep(200);
        // Only the repeated confirm broadcasts. Cancel sends nothing and the colour stays red.
        assertEquals(count + 1, shadowOf(activity.getApplication()).getBroadcastIntents().size());
        assertEquals(new h0.u_2(red), viewModel.getHomeState().getColor().getValue());
        assertEquals("kept", prefs.getString("background_color", null));
    }

    @Test
    public void previewPlaysTheVideoWithItsScaleModeAndStopsOnError() throws Exception {
        loaded();
        Uri video = Uri.parse("content://videos/preview");
        // Registering a stream makes this URI readable, unlike the second pick below.
        shadowOf(activity.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[] {1}));
        pick(video.toString());
        // FILL_SCREEN shows up on the player view as resize mode 3.
        viewModel.getHomeState().getMode().setValue(ScaleMode.FILL_SCREEN);
        PlayerView view = null;
        // Keeps the last PlayerView among the host's children.
        for (int i = 0; i < screen.host.getChildCount(); i++) {
            View child = screen.host.getChildAt(i);
            view = child instanceof PlayerView ? (PlayerView) child : view;
        }
        R1.B_2 player = (R1.B_2) view.getPlayer();
        assertEquals(video, player.mediaItem.uri);
        assertTrue(player.isPlaying());
        assertEquals(3, view.getResizeMode());

        // A URI with no registered stream fails to open. That clears play-when-ready and shows
        // "Source error" on screen.
        pick("content://videos/unreadable");
        assertFalse(player.playWhenReady);
        assertTrue(screen.print().contains("Source error"));
    }

    @Test
    public void adSlotShowsTheLoadedAd() {
        // Runs pending main-thread work before the slot is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        AdViewHolder slot = activity.adSlot;
        // Checks the nesting: the host holds the slot layout, the layout holds the banner root,
        // and the root's first child is the loaded ad's banner view.
        assertSame(screen.host, slot.layoutView.getParent());
        ViewGroup bannerRoot = (ViewGroup) slot.bannerBinding.rootView();
        assertSame(slot.layoutView, bannerRoot.getParent());
        assertSame(((LoadedBannerAd) slot.bannerBinding.boundAd).bannerView, bannerRoot.getChildAt(0));
    }
}
