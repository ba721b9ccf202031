/*
 * Puts a loaded banner's view into the banner stub's root, which must be a ViewGroup.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;

import loadedads.LoadedAd;
import loadedads.LoadedBannerAd;

/** Holds the banner's view in the banner stub's layout. */
public final class BannerBinding extends SlotBinding {
    public BannerBinding(View root) {
        super(root);
    }

    @Override
    public void bind(LoadedAd ad) {
        ViewGroup container = (ViewGroup) rootView();
        // Clearing first leaves only the current banner in the container, so a new ad replaces the
        // previous view instead of stacking beside it.
        container.removeAllViews();
        container.addView(((LoadedBannerAd) ad).bannerView);
    }
}
