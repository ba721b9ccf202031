// Stand-in for androidx.compose.ui.layout.ContentScale.
package scaling;

public final class ScaleMode {
}
