// Stand-in for material3 Surface (renamed): a container node, clickable when given an onClick.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.UiComposer;

public final class Surfaces {
    public static void surface(Function0 onClick, Modifier modifier, Function2 content, Composer composer) {
        UiComposer uiComposer = (UiComposer) composer;
        uiComposer.open("Surface", modifier).onClick = onClick;
        content.invoke(uiComposer, 0);
        uiComposer.end(true);
    }
}
