// Stand-in for the ad SDK's entry point (com.google.android.gms.ads.MobileAds): with nothing to set
// up, initialisation completes on the main thread.
package adsdk;

import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Runnable onComplete) {
        new Handler(Looper.getMainLooper()).post(onComplete);
    }
}
