// Stand-in for androidx.compose.foundation.layout.RowKt (renamed).
package layoutpolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import runtime.UiComposer;
import uicore.VerticalAlignment;

public final class RowPolicies {
    public static RowPolicy rowPolicy(Arrangements arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        // Ignores every argument and returns a new policy that measures nothing.
        return new RowPolicy();
    }

    public static void row(Modifier modifier, Function3 content, Composer composer) {
        UiComposer uiComposer = (UiComposer) composer;
        uiComposer.open("Row", modifier);
        content.invoke(null, uiComposer, 0);
        uiComposer.end(true);
    }
}
