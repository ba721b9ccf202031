// Stand-in for the ad SDK's full-screen content callback
// (com.google.android.gms.ads.FullScreenContentCallback); onAdClosed is the dismiss event.
package adsdk;

import errors.ShowError;

public abstract class ContentCallback {
    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }

    public void onAdOpened() {
    }

    public void onAdShown() {
    }
}
