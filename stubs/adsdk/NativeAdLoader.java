// Stand-in for the ad SDK's native ad loader (com.google.android.gms.ads.AdLoader), with no network: a
// load answers on the main thread with a placeholder native ad, an empty ad unit with a LoadError.
package adsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class NativeAdLoader {
    private final String adUnitId;
    private final Consumer<NativeAd> onLoaded;
    private final AdEventListener listener;

    public NativeAdLoader(String adUnitId, Consumer<NativeAd> onLoaded, AdEventListener listener) {
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadError("No ad unit"));
                return;
            }
            onLoaded.accept(new NativeAd("Ad"));
            listener.onAdLoaded();
        });
    }
}
