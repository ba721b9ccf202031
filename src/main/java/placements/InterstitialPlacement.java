/*
 * A full-screen ad placement; it has no banner options, so options is null.
 */
package placements;

public final class InterstitialPlacement extends AdPlacement {
    public InterstitialPlacement(AdUnit unit) {
        super(unit, null);
    }
}
