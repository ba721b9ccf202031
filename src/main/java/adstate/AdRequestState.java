package adstate;

import androidx.lifecycle.B_2;

import loadedads.LoadedAd;

import placements.AdPlacement;

/** A banner or native request of the slot: its placement, its cancelled flag and the ad it loaded. */
public final class AdRequestState {
    public final AdPlacement placement;
    /**
     * Set by cancelRequests; once true, a queued start never calls loadAd.
     */
    public boolean cancelled;
    public final B_2 loadedAd = new B_2();

    public AdRequestState(AdPlacement placement) {
        this.placement = placement;
    }

    public void setAd(LoadedAd ad) {
        loadedAd.d(ad);
    }
}
