// Stand-in for the ad SDK's load error (com.google.android.gms.ads.LoadAdError).
package adsdk;

import errors.ShowError;

public class LoadError extends ShowError {
    public LoadError(String message) {
        super(message);
    }
}
