// Stand-in for the ad SDK's ad listener (com.google.android.gms.ads.AdListener); every event is
// ignored unless overridden.
package adsdk;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
