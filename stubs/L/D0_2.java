// Stand-in for material3 Tab (shipped name): a clickable node. R8 folded the defaults to
// placeholders, so a tab is always enabled.
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import runtime.UiComposer;
import runtime.UiNode;

public final class D0_2 {
    public static void b(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, W.a_2 text, Object icon,
            long selectedContentColor, long unselectedContentColor, Object interactionSource, Composer composer, int changed) {
        UiComposer uiComposer = (UiComposer) composer;
        UiNode tab = uiComposer.open("Tab", modifier);
        tab.onClick = onClick;
        tab.selected = selected;
        text.invoke(uiComposer, 0);
        uiComposer.end(true);
    }
}
