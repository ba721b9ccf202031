// Stand-in for androidx.compose.ui.CombinedModifier.
package androidx.compose.ui;

import uicore.UiModifier;

public final class CombinedModifier implements UiModifier {
    private final Modifier outer;
    private final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public String toString() {
        return (outer + " " + inner).trim();
    }
}
