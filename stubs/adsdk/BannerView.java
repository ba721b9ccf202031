// Stand-in for the ad SDK's banner view (com.google.android.gms.ads.AdView), with no network: a load
// answers on the main thread with a placeholder ad view, an empty ad unit with a LoadError. Events
// reach the listener through the SDK's listener proxy (app.ads.AdCallbackProxy kind 1).
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import adclient.AdViewCore;
import app.ads.AdCallbackProxy;
import threads.ThreadChecks;

public class BannerView extends FrameLayout {
    private final AdCallbackProxy listenerProxy = new AdCallbackProxy(new AdViewCore());

    public BannerView(Context context) {
        super(context);
    }

    public void setAdListener(AdEventListener listener) {
        synchronized (listenerProxy.owner) {
            listenerProxy.target = listener;
        }
    }

    public void loadAd(String adUnitId) {
        ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listenerProxy.onAdFailedToLoad(new LoadError("No ad unit"));
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            removeAllViews();
            addView(placeholder);
            listenerProxy.onAdLoaded();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
