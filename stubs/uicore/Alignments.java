// Stand-in for Alignment.Companion.
package uicore;

/**
 * Bare markers that position nothing.
 */
public final class Alignments {
    public static final VerticalAlignment ROW_VERTICAL = new VerticalAlignment();
    public static final PlaneAlignment IMAGE = new PlaneAlignment();
    public static final Alignments COLUMN_HORIZONTAL = new Alignments();
}
