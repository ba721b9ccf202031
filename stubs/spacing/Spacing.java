// Stand-in for androidx.compose.foundation.layout.SpacerKt (renamed).
package spacing;

import runtime.UiComposer;
import uicore.UiModifier;

public final class Spacing {
    public static void spacer(UiComposer composer, UiModifier modifier) {
        // Records a node only; unlike Compose's Spacer, it takes up no space.
        composer.open("Spacer", modifier);
        composer.end(true);
    }
}
