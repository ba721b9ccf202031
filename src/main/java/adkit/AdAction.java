package adkit;

import app.ads.InterstitialHolder;

/** Something to do with the interstitial once ads are ready (load it, show it). */
public interface AdAction {
    /**
     * This gets the holder it acts on; a load marks isLoading before starting.
     */
    void run(InterstitialHolder holder);
}
