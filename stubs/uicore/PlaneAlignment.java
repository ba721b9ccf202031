// Stand-in for androidx.compose.ui.Alignment (plain nodes are not laid out).
package uicore;

public final class PlaneAlignment {
}
