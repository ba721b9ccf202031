package adkit;

/** The options a banner is requested with; the standard banner needs none. */
public final class AdOptions {
}
