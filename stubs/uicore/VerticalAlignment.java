// Stand-in for Alignment.Vertical (plain nodes are not laid out).
package uicore;

public final class VerticalAlignment {
}
