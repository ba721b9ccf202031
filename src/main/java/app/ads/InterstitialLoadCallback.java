/*
 * Finishes one interstitial load for an InterstitialHolder. Either outcome clears isLoading, and a
 * failure also clears interstitialAd. A success stores the ad and registers a kind-0
 * InterstitialCallback through the ad's remote manager, so that later close or show-failure events
 * clear the holder again.
 */
package app.ads;

import adclient.ContentCallbackBridge;
import adclient.RemoteAdManager;

import adlog.AdLog;

import adsdk.LoadError;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.C9;

import interstitial.FullscreenAd;
import interstitial.FullscreenAdLoadCallback;

import placements.InterstitialPlacement;

import kotlin.jvm.internal.Intrinsics;


public final class InterstitialLoadCallback extends FullscreenAdLoadCallback {

    public final InterstitialHolder holder;
    public final InterstitialPlacement placement;

    public InterstitialLoadCallback(InterstitialHolder interstitialHolder, InterstitialPlacement placement) {
        this.holder = interstitialHolder;
        this.placement = placement;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        InterstitialHolder interstitialHolder = this.holder;
        interstitialHolder.getClass();
        int i = this.placement.unit.id;
        error.toString();
        interstitialHolder.isLoading = false;
        interstitialHolder.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullscreenAd ad = (FullscreenAd) obj;
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        InterstitialHolder interstitialHolder = this.holder;
        interstitialHolder.getClass();
        int i = this.placement.unit.id;
        interstitialHolder.isLoading = false;
        interstitialHolder.interstitialAd = ad;
        InterstitialCallback callback = new InterstitialCallback(interstitialHolder);
        // The loaded ad is cast to C9 to reach its remote manager c. When c is null no content
        // callback is set, and a RemoteException is only logged; the ad stays stored in both
        // cases.
        C9 loadedAd = (C9) ad;
        try {
            RemoteAdManager adManager = loadedAd.c;
            if (adManager != null) {
                adManager.setContentCallback(new ContentCallbackBridge(callback));
            }
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
