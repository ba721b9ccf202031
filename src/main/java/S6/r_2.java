package S6;

import kotlin.ranges.RangesKt;

/** The app's composables and helpers. */
public final class r_2 {
    private r_2() {
    }

    /** A saved volume as the settings screen shows it, 0 to 100 percent. */
    public static int u0(int volume) {
        return RangesKt.coerceIn(volume, 0, 100);
    }
}
