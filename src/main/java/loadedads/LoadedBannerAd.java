/*
 * Wraps a loaded banner view together with the options it was requested with; destroy passes on to
 * the view.
 */
package loadedads;

import adkit.AdOptions;
import adsdk.BannerView;

public final class LoadedBannerAd extends LoadedAd {
    public final AdOptions options;
    public final BannerView bannerView;

    public LoadedBannerAd(AdOptions options, BannerView bannerView) {
        this.options = options;
        this.bannerView = bannerView;
    }

    @Override
    public void destroy() {
        bannerView.destroy();
    }
}
