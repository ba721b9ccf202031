// Stand-in for the ad SDK's interstitial load callback
// (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback); onAdLoaded takes the ad as
// an Object, as the app's override does.
package interstitial;

import adsdk.LoadError;

public abstract class FullscreenAdLoadCallback {
    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
