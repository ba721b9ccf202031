// Stand-in for the ad SDK's internal interstitial ad (shipped as C9): a placeholder that is its own ad
// manager (c). Shown, it opens and is closed at once; shown again, it fails to show.
package com.google.android.gms.internal.ads;

import adclient.ContentCallbackBridge;
import adclient.RemoteAdManager;
import adclient.VideoSource;
import android.app.Activity;
import errors.ShowError;
import interstitial.FullscreenAd;

public class C9 extends FullscreenAd implements RemoteAdManager {
    public RemoteAdManager c = this;
    private ContentCallbackBridge bridge;
    private boolean shown;

    @Override
    public VideoSource getVideoSource() {
        // A placeholder plays no video.
        return null;
    }

    @Override
    public void setContentCallback(ContentCallbackBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        if (bridge == null) {
            return;
        }
        if (again) {
            bridge.callback.onAdFailedToShow(new ShowError("The ad has already been shown."));
            return;
        }
        bridge.callback.onAdOpened();
        bridge.callback.onAdClosed();
    }
}
