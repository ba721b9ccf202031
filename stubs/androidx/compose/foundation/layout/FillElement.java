// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth).
package androidx.compose.foundation.layout;

import uicore.UiModifier;

public final class FillElement implements UiModifier {
    @Override
    public String toString() {
        // Always full width here.
        return "fillMaxWidth";
    }
}
