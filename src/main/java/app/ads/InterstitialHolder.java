package app.ads;

import adkit.AdAction;

import android.app.Activity;

import ads.AdLoader;

import interstitial.FullscreenAd;


import tasks.DispatchTask;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialHolder {

    public final Activity activity;
    public final AdLoader adsManager;
    public FullscreenAd interstitialAd;
    public boolean isLoading;

    public InterstitialHolder(Activity activity, AdLoader adLoader) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adLoader, "adManager");
        this.activity = activity;
        this.adsManager = adLoader;
    }

    /**
     * Acts only when the loader is adaptive; otherwise the action is neither run nor queued. While
     * the loader's isReady is true the task runs at once; otherwise it is appended to
     * requestQueue.
     */
    public final void runWhenAdsReady(AdAction action) {
        DispatchTask task = new DispatchTask(this, 8, action);
        AdLoader adLoader = this.adsManager;
        adLoader.getClass();
        if (adLoader.isAdaptive) {
            if (adLoader.isReady) {
                task.run();
            } else {
                adLoader.requestQueue.add(task);
            }
        }
    }
}
