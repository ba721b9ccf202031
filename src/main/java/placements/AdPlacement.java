package placements;

import adkit.AdOptions;

/** Where an ad is shown: its ad unit and, for a banner, its options. */
public class AdPlacement {
    public final AdUnit unit;
    /**
     * Null for interstitial and native placements.
     */
    public final AdOptions options;

    public AdPlacement(AdUnit unit, AdOptions options) {
        this.unit = unit;
        this.options = options;
    }
}
