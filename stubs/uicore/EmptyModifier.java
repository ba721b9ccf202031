// Stand-in for Modifier.Companion, the empty modifier.
package uicore;

import androidx.compose.ui.Modifier;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    /**
     * Compose's empty modifier prints "Modifier"; here it prints nothing.
     */
    @Override
    public String toString() {
        return "";
    }
}
