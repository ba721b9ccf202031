// Stand-in for the ad SDK's internal mediation adapter listener (shipped as rq): C is its binder (na),
// D the native ad mapper (a_2), E the custom-format native ad (v8_2).
package com.google.android.gms.internal.ads;

import adlog.AdLog;
import adsdk.LoadError;
import mediation.BannerListener;
import mediation.InterstitialListener;

public class rq implements BannerListener, InterstitialListener {
    public Object C;
    public Object D;
    public Object E;

    public void l(LoadError error) {
        AdLog.debug("Adapter called onAdFailedToLoad with error. " + error);
    }
}
