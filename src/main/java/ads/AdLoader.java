package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adsdk.BannerView;
import adsdk.MobileAds;
import adsdk.NativeAdLoader;

import adstate.AdRequestState;

import app.ads.AdCallbackProxy;
import app.ads.AdViewHolder;
import app.ads.MediationAdCallback;

import crash.CrashReporter;

import loadedads.LoadedNativeAd;

import placements.AdPlacement;
import placements.BannerPlacement;
import placements.NativePlacement;

/**
 * The app's ad manager. Requests made before the SDK is ready wait in requestQueue; a request
 * stays registered until its ad loads or it is cancelled.
 */
public final class AdLoader {
    public final Context context;
    // Ads are on; no purchase turns them off here.
    public boolean isAdaptive = true;
    // True once the SDK is ready.
    public boolean isReady;
    /**
     * Filled by requestAd while the SDK is not ready, and emptied in start's callback.
     */
    public final List<Runnable> requestQueue = new ArrayList<>();
    /**
     * This holds requests still waiting for an ad. A native load removes its own request, and
     * cancelRequests clears them all.
     */
    private final List<AdRequestState> requests = new ArrayList<>();
    private final CrashReporter crashReporter = new CrashReporter();

    public AdLoader(Context context) {
        this.context = context;
    }

    /** Starts the SDK; the queued requests run when it is ready. */
    public void start() {
        // With ads off, the SDK is never initialised, and requestAd returns early, so nothing is
        // queued.
        if (isAdaptive) {
            MobileAds.initialize(() -> {
                isReady = true;
                // The list is copied and then cleared. With isReady already true, a task that
                // requests another ad runs it at once, and the loop never iterates a list being
                // changed.
                List<Runnable> queued = new ArrayList<>(requestQueue);
                requestQueue.clear();
                for (Runnable task : queued) {
                    task.run();
                }
            });
        }
    }

    /** Requests a banner or native ad for the slot, which shows it when it loads. */
    public void requestAd(AdViewHolder slot, AdPlacement placement) {
        if (!isAdaptive) {
            return;
        }
        AdRequestState state = new AdRequestState(placement);
        requests.add(state);
        // The slot gets the state before loading starts, so it can observe the ad when it arrives.
        slot.adLoadedHandler.invoke(state);
        Runnable start = () -> {
            // A request cancelled while queued never loads.
            if (!state.cancelled) {
                loadAd(state);
            }
        };
        if (isReady) {
            start.run();
        } else {
            requestQueue.add(start);
        }
    }

    public void loadAd(AdRequestState state) {
        AdPlacement placement = state.placement;
        if (placement instanceof BannerPlacement) {
            BannerView bannerView = new BannerView(context);
            bannerView.setAdListener(new AdCallbackProxy(this, state, bannerView, (BannerPlacement) placement));
            bannerView.loadAd(placement.unit.adUnitId);
        } else {
            new NativeAdLoader(placement.unit.adUnitId, nativeAd -> {
                // The ad is set on the state first. The request is then dropped, so a later
                // cancelRequests does not mark it.
                state.setAd(new LoadedNativeAd(nativeAd));
                removeRequest(state);
            }, new MediationAdCallback(state, (NativePlacement) placement, this)).loadAd();
        }
    }

    public void removeRequest(AdRequestState state) {
        requests.remove(state);
    }

    /** Cancels the requests still waiting for an ad, so a failed load is not tried again. */
    public void cancelRequests() {
        // Loads already started still finish; queued ones are skipped by their cancelled check.
        for (AdRequestState state : requests) {
            state.cancelled = true;
        }
        requests.clear();
    }

    public void logError(Throwable throwable) {
        crashReporter.record(throwable);
    }
}
