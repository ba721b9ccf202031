/*
 * A native ad placement; like an interstitial, its options are null.
 */
package placements;

public final class NativePlacement extends AdPlacement {
    public NativePlacement(AdUnit unit) {
        super(unit, null);
    }
}
