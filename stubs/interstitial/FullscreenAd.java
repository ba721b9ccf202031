// Stand-in for the ad SDK's interstitial ad (com.google.android.gms.ads.interstitial.InterstitialAd),
// with no network: a load answers on the main thread with a placeholder ad, an empty ad unit with a
// LoadError.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadError;
import com.google.android.gms.internal.ads.C9;

public abstract class FullscreenAd {
    public static void load(String adUnitId, FullscreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadError("No ad unit"));
            } else {
                callback.onAdLoaded(new C9());
            }
        });
    }

    public abstract void show(Activity activity);
}
