/*
 * Robolectric tests of the ad slot and loader on the main looper. They cover one slot loading a
 * banner and then a native ad into a single layout, and failed loads being retried until
 * cancelled, with the retry's error logged when it runs off the main thread. They also cover an
 * interstitial holder that queues actions until the loader starts and keeps a loaded ad until it
 * is shown.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aio.wallpaper.live.video.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import adkit.AdOptions;
import ads.AdLoader;
import adsdk.BannerView;
import adsdk.LoadError;
import adstate.AdRequestState;
import bindings.NativeBinding;
import interstitial.FullscreenAd;
import loadedads.LoadedAd;
import loadedads.LoadedBannerAd;
import placements.AdUnit;
import placements.BannerPlacement;
import placements.InterstitialPlacement;
import placements.NativePlacement;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and loader.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final AdLoader loader = new AdLoader(activity);

    private AdViewHolder slot() {
        // The lambda makes a NativeBinding from each view the slot gives it.
        AdViewHolder slot = new AdViewHolder(loader, view -> new NativeBinding((View) view));
        slot.bindLayout(() -> LayoutInflater.from(activity).inflate(R.layout.ad_slot, null));
        return slot;
    }

    private static BannerPlacement banner(String adUnitId) {
        return new BannerPlacement(new AdUnit(1, adUnitId), new AdOptions());
    }

    @Test
    public void slotShowsLoadedBannerAndNativeAds() {
        AdViewHolder slot = slot();
        View layout = slot.layoutView;
        // A second bindLayout must keep the first layout: if this supplier were used, layoutView
        // would become null and the check would fail.
        slot.bindLayout(() -> null);
        assertSame(layout, slot.layoutView);
        loader.start();
        loader.requestAd(slot, banner("banner"));
        // idle runs everything queued on the main looper, here the load and its delivery to the
        // slot.
        looper.idle();
        LoadedBannerAd first = (LoadedBannerAd) slot.bannerBinding.boundAd;
        ViewGroup bannerRoot = (ViewGroup) slot.bannerBinding.rootView();
        // The banner stub's root is inflated into the slot's own layout and made visible, with the
        // loaded banner view as its first child.
        assertSame(layout, bannerRoot.getParent());
        assertEquals(View.VISIBLE, bannerRoot.getVisibility());
        assertSame(first.bannerView, bannerRoot.getChildAt(0));
        assertNull(slot.adState.loadedAd.e);

        // show with no new load leaves the same ad bound.
        slot.show();
        assertSame(first, slot.bannerBinding.boundAd);
        // A second load through the same state binds a new ad, whose banner view replaces the
        // first as the root's first child.
        loader.loadAd(slot.adState);
        looper.idle();
        LoadedBannerAd second = (LoadedBannerAd) slot.bannerBinding.boundAd;
        assertNotSame(first, second);
        assertEquals(0, first.bannerView.getChildCount());
        assertSame(second.bannerView, bannerRoot.getChildAt(0));

        // A native request on the same slot inflates the native stub into the same layout, and the
        // loaded ad's headline reads Ad.
        loader.requestAd(slot, new NativePlacement(new AdUnit(2, "native")));
        looper.idle();
        View nativeRoot = slot.nativeBinding.rootView();
        assertSame(layout, nativeRoot.getParent());
        assertEquals("Ad", ((TextView) nativeRoot.findViewById(R.id.ad_headline)).getText().toString());

        LoadedAd other = new LoadedAd() {
            @Override
            public void destroy() {
            }
        };
        // setAd rejects this anonymous LoadedAd subclass with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> slot.adState.setAd(other));
    }

    @Test
    public void failedLoadIsRequestedAgainUnlessCancelled() throws Exception {
        AdViewHolder slot = slot();
        loader.start();
        looper.idle();
        // The empty ad unit ids make these loads fail, unlike the banner id that loads in the
        // other tests.
        loader.requestAd(slot, banner(""));
        loader.requestAd(slot, new NativePlacement(new AdUnit(2, "")));
        // Two single tasks are run instead of idle, so the retries they queue stay pending for the
        // check below.
        looper.runOneTask();
        looper.runOneTask();
        // Both failed and were requested again.
        assertFalse(looper.isIdle());
        // cancelRequests drops the pending retries, so idling loads nothing and neither binding is
        // ever made.
        loader.cancelRequests();
        looper.idle();
        assertNull(slot.bannerBinding);
        assertNull(slot.nativeBinding);

        // Off the main thread the retry throws; it is logged.
        AdRequestState state = new AdRequestState(banner("banner"));
        // The failure callback is called on a plain thread, where the retry throws
        // IllegalStateException. The test expects the exception to be recorded under
        // CrashReporter's log tag rather than to escape.
        Thread sdkThread = new Thread(() -> new AdCallbackProxy(loader, state, new BannerView(activity),
                (BannerPlacement) state.placement).onAdFailedToLoad(new LoadError("No fill")));
        sdkThread.start();
        // join waits for the thread, so the log entry exists before it is read.
        sdkThread.join();
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").get(0).throwable instanceof IllegalStateException);
    }

    @Test
    public void interstitialRunsWhenAdsAreReadyAndIsHeldUntilClosed() {
        InterstitialHolder holder = new InterstitialHolder(activity, loader);
        List<InterstitialHolder> ran = new ArrayList<>();
        // With isAdaptive false, runWhenAdsReady neither runs the action nor queues it.
        loader.isAdaptive = false;
        holder.runWhenAdsReady(ran::add);
        assertTrue(ran.isEmpty() && loader.requestQueue.isEmpty());
        // With isAdaptive true but the loader not started, the action waits and then runs once
        // idle processes start.
        loader.isAdaptive = true;
        holder.runWhenAdsReady(ran::add);
        assertTrue(ran.isEmpty());
        loader.start();
        looper.idle();
        assertEquals(1, ran.size());
        // After start, a new action runs at once.
        holder.runWhenAdsReady(ran::add);
        assertEquals(2, ran.size());

        InterstitialPlacement placement = new InterstitialPlacement(new AdUnit(3, "interstitial"));
        // The action starts an interstitial load itself and marks the holder as loading; the
        // callback then stores the ad and clears isLoading.
        holder.runWhenAdsReady(h -> {
            h.isLoading = true;
            FullscreenAd.load(placement.unit.adUnitId, new InterstitialLoadCallback(h, placement));
        });
        looper.idle();
        FullscreenAd shown = holder.interstitialAd;
        assertNotNull(shown);
        assertFalse(holder.isLoading);
        // Showing the ad clears the holder's reference, so the same ad is not shown twice.
        shown.show(activity);
        assertNull(holder.interstitialAd);

        // A load started without the loading flag still stores its ad.
        FullscreenAd.load("interstitial", new InterstitialLoadCallback(holder, placement));
        looper.idle();
        assertNotNull(holder.interstitialAd);
        shown.show(activity);
        assertNull(holder.interstitialAd);

        FullscreenAd.load("interstitial", new InterstitialLoadCallback(holder, placement));
        looper.idle();
        // With an ad held, a failing load made while loading leaves no ad and clears isLoading.
        holder.isLoading = true;
        FullscreenAd.load("", new InterstitialLoadCallback(holder, placement));
        looper.idle();
        assertNull(holder.interstitialAd);
        assertFalse(holder.isLoading);
    }
}
