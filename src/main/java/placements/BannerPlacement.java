/*
 * A placement that loads a banner with the given ad options.
 */
package placements;

import adkit.AdOptions;

public final class BannerPlacement extends AdPlacement {
    public BannerPlacement(AdUnit unit, AdOptions options) {
        super(unit, options);
    }
}
