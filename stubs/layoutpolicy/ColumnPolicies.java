// Stand-in for androidx.compose.foundation.layout.ColumnKt (renamed).
package layoutpolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import runtime.UiComposer;
import uicore.Alignments;

public final class ColumnPolicies {
    public static ColumnPolicy columnPolicy(Arrangements arrangement, Alignments alignment, UiComposer composer, int changed) {
        // Ignores every argument and returns a new policy that measures nothing.
        return new ColumnPolicy();
    }

    public static void column(Modifier modifier, Function3 content, Composer composer) {
        UiComposer uiComposer = (UiComposer) composer;
        uiComposer.open("Column", modifier);
        content.invoke(null, uiComposer, 0);
        uiComposer.end(true);
    }
}
