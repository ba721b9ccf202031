/*
 * Wraps a loaded native ad, whose headline NativeBinding shows; destroy passes on to the ad.
 */
package loadedads;

import adsdk.NativeAd;

public final class LoadedNativeAd extends LoadedAd {
    public final NativeAd nativeAd;

    public LoadedNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void destroy() {
        nativeAd.destroy();
    }
}
