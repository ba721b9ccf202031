/*
 * Keeps a single final AdLoader reference supplied at construction.
 */
package app.ads;

import ads.AdLoader;

public final class AdsManagerHolder {

    public final AdLoader adsManager;

    public AdsManagerHolder(AdLoader adsManager) {
        this.adsManager = adsManager;
    }
}
