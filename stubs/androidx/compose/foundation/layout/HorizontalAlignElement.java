// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (centred).
package androidx.compose.foundation.layout;

import uicore.UiModifier;

public final class HorizontalAlignElement implements UiModifier {
    @Override
    public String toString() {
        // Alignment fixed at centre.
        return "centerHorizontally";
    }
}
