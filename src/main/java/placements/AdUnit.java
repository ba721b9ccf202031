package placements;

/** An ad unit: the app's number for it and the SDK's ad unit id. */
public final class AdUnit {
    /**
     * id is the app's own number; only adUnitId goes to the SDK.
     */
    public final int id;
    public final String adUnitId;

    public AdUnit(int id, String adUnitId) {
        this.id = id;
        this.adUnitId = adUnitId;
    }
}
