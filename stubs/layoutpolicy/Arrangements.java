// Stand-in for androidx.compose.foundation.layout.Arrangement.
package layoutpolicy;

/**
 * Bare markers with no spacing or placement, unlike Compose's arrangements.
 */
public final class Arrangements {
    public static final Arrangements ROW = new Arrangements();
    public static final Arrangements COLUMN = new Arrangements();
}
