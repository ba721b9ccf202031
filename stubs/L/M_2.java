// Stand-in for material3 Card (shipped name): a container node. R8 folded the defaults to
// placeholders.
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import runtime.UiComposer;

public final class M_2 {
    public static void b(Modifier modifier, F.d_2 shape, Object colors, Object elevation, Object border, W.a_2 content, Composer composer,
            int changed) {
        UiComposer uiComposer = (UiComposer) composer;
        uiComposer.open("Card", modifier);
        content.invoke(null, uiComposer, 0);
        uiComposer.end(true);
    }
}
