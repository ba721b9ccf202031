// Stand-in for the ad SDK's native ad (com.google.android.gms.ads.nativead.NativeAd): a placeholder
// with a headline.
package adsdk;

public class NativeAd {
    public final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public void destroy() {
        // A placeholder holds nothing to release.
    }
}
