/*
 * Robolectric tests that read printed UiComposer trees and started intents. The PlayActivity list
 * must show every app from the resource arrays as an icon, then a title over a description. An app
 * card must carry its caller's modifier exactly once. Clicking an app must open its store page in
 * the store app, or in whatever handles the page when the store app is absent. Video items must
 * open and close players through VideoMvp and report start and stop events to a recording Host.
 */
package app.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.a_2;
import androidx.media3.ui.PlayerView;

import appsdata.AppInfo;
import appsui.AppsMvp;

import catalog.Events;

import com.aio.play.PlayActivity;
import com.aio.wallpaper.live.video.R;

import events.Event;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import R1.B_2;
import runtime.UiComposer;
import uicore.EmptyModifier;
import uicore.UiModifier;
import uihelpers.UiHelpers;
import videodata.VideoInfo;
import videoitems.VideoItem;
import videoui.VideoMvp;
import wallpaper.ui.VideoUiHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * The page that the Clock Widget card opens; the intents from both clicks must carry exactly
     * this data string.
     */
    private static final String PAGE = "https://play.google.com/store/apps/details?id=com.example.clockwidget";

    @Test
    public void playActivityListsEachAppWithItsIconTitleAndDescription() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        String tree = UiComposer.of(activity).print();
        Resources resources = activity.getResources();
        String[] titles = resources.getStringArray(R.array.more_apps_titles);
        String[] descriptions = resources.getStringArray(R.array.more_apps_descriptions);
        // Pins the list to three entries; the loop then treats the title and description arrays as
        // parallel, matching index to index.
        assertEquals(3, titles.length);
        for (int i = 0; i < titles.length; i++) {
            // The card's row: the decoded icon, then the title over the description.
            String card = "Image \"" + descriptions[i] + "\" ImageView.*\n.*Column.*\n.*Text \"" + titles[i]
                    + "\".*\n.*Spacer.*\n.*Text \"" + descriptions[i] + "\"";
            // Each `\n.*` in the pattern requires the next node on the following printed line, so
            // the nodes must appear in this order. The tree is passed as the message so that a
            // failure prints it.
            assertTrue(tree, Pattern.compile(card).matcher(tree).find());
        }
    }

    @Test
    public void anAppCardTakesItsCallersModifierOnce() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        AppInfo app = new AppInfo("com.example.clockwidget", "Clock Widget", "A big clock", "icon.png");
        // A distinct modifier whose printed form is searched for in the tree.
        UiModifier padded = a_2.e(EmptyModifier.INSTANCE, 16);
        ComponentActivityKt.setContent(activity, (composer, changed) -> {
            UiHelpers.appItem(new AppsMvp(activity), app, padded, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        String tree = UiComposer.of(activity).print();
        // With limit -1, split keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences even at the tree's end. For example, "xay" split on "a" gives 2
        // pieces, which is 1 occurrence.
        assertEquals(tree, 1, tree.split(Pattern.quote(padded.toString()), -1).length - 1);
        // The title carries its own padding(8.0, 0.0), separate from the caller's modifier.
        assertTrue(tree, tree.contains("Text \"Clock Widget\" [padding(8.0, 0.0)]"));
    }

    @Test
    public void clickingAnAppOpensItsStorePageInTheStoreElseWhereverItOpens() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        UiComposer.of(activity).click("Clock Widget");
        // With default Robolectric settings no resolution check is made, so the store-targeted
        // intent is recorded as started.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(PAGE, store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        // Without the store app only a browser takes the page.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // The browser resolves only an untargeted VIEW intent with this exact page URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE)), browser);
        UiComposer.of(activity).click("Clock Widget");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(PAGE, page.getDataString());
        // The fallback intent names no package, so the resolver's browser takes it.
        assertNull(page.getPackage());
        // The second click must leave exactly one started intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void videoItemsStartOpenAndStopThroughTheirHost() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getFilesDir(), "clip.mp4");
        // A one-byte file is enough for a file URI that exists. The third item uses Uri.EMPTY
        // instead and acts as the invalid video.
        Files.write(file.toPath(), new byte[] {0});
        File otherFile = new File(activity.getFilesDir(), "other.mp4");
        Files.write(otherFile.toPath(), new byte[] {0});
        VideoItem clip = new VideoItem(new VideoInfo(Uri.fromFile(file), "Clip"));
        VideoItem other = new VideoItem(new VideoInfo(Uri.fromFile(otherFile), "Other"));
        VideoItem none = new VideoItem(new VideoInfo(Uri.EMPTY, "None"));
        Host host = new Host();
        // All three items share this VideoMvp; its presenter's opened value holds the most
        // recently clicked item.
        VideoMvp mvp = new VideoMvp(host);
        ComponentActivityKt.setContent(activity, (composer, changed) -> {
            VideoUiHelpers.videoItem(EmptyModifier.INSTANCE, clip, mvp, (UiComposer) composer, 0);
            VideoUiHelpers.videoItem(EmptyModifier.INSTANCE, other, mvp, (UiComposer) composer, 0);
            VideoUiHelpers.videoItem(EmptyModifier.INSTANCE, none, mvp, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        UiComposer composer = UiComposer.of(activity);

        composer.click("Clip");
        assertEquals(clip, mvp.presenter.opened.getValue());
        // The player sits on the first child of the composer's host view, a PlayerView. It is
        // fetched again after the next click because a new one replaces it.
        B_2 player = (B_2) ((PlayerView) composer.host.getChildAt(0)).getPlayer();
        assertTrue(player.isPlaying());
        assertEquals(true, host.state.playing.getValue());

        // Opening another valid item closes the clip first: its player goes, the other one plays.
        composer.click("Other");
        assertEquals(other, mvp.presenter.opened.getValue());
        assertTrue(player.released);
        B_2 otherPlayer = (B_2) ((PlayerView) composer.host.getChildAt(0)).getPlayer();
        assertTrue(otherPlayer.isPlaying());
        assertEquals(true, host.state.playing.getValue());
        // Starts report their event only some of the time, so two starts give at most 2 events.
        // The count is kept as the baseline for the checks below.
        int starts = host.started.size();
        assertTrue(starts <= 2);

        // Opening the invalid item closes the other one; the invalid video changes nothing.
        composer.click("None");
        assertEquals(none, mvp.presenter.opened.getValue());
        assertTrue(otherPlayer.released);
        assertEquals(false, host.state.playing.getValue());
        // One PLAYBACK stop for closing the clip and one for closing the other item, in that
        // order.
        assertEquals(List.of(Events.PLAYBACK, Events.PLAYBACK), host.stopped);
        // The invalid item adds no start event.
        assertEquals(starts, host.started.size());

        // A valid start reports the playback event at times, not always.
        PlaybackActionLambda start = new PlaybackActionLambda(clip.info(), 1, mvp);
        for (int i = 0; i < 64; i++) {
            // The action is called directly, outside the UI, 64 times on the same valid video.
            start.invoke();
        }
        assertEquals(true, host.state.playing.getValue());
        int reported = host.started.size() - starts;
        // Some calls reported and some did not, so reporting is neither all nor nothing.
        assertTrue(reported > 0 && reported < 64);
    }

    /**
     * Records every start and stop event in arrival order and hands out one PlayerState, whose
     * playing value the test reads.
     */
    private static final class Host implements VideoMvp.Host {
        final VideoMvp.PlayerState state = new VideoMvp.PlayerState();
        final List<Event> started = new ArrayList<>();
        final List<Event> stopped = new ArrayList<>();

        @Override
        public VideoMvp.PlayerState playerState() {
            return state;
        }

        @Override
        public void onStartEvent(Event event) {
            started.add(event);
        }

        @Override
        public void onStopEvent(Event event) {
            stopped.add(event);
        }
    }
}
