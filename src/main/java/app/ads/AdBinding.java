/*
 * Pairs an AdLoader with an int ad type, both fixed when constructed.
 */
package app.ads;

import ads.AdLoader;

public final class AdBinding {

    public final int adType;
    public final AdLoader adsManager;

    public AdBinding(AdLoader adsManager, int i) {
        this.adType = i;
        this.adsManager = adsManager;
    }
}
