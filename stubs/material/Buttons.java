// Stand-in for material3 Button and TextButton (renamed): a clickable node.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.UiComposer;

public final class Buttons {
    public static void button(Function0 onClick, Modifier modifier, Function3 content, Composer composer) {
        clickable("Button", onClick, modifier, content, (UiComposer) composer);
    }

    public static void textButton(Function0 onClick, Modifier modifier, Function3 content, Composer composer) {
        clickable("TextButton", onClick, modifier, content, (UiComposer) composer);
    }

    private static void clickable(String label, Function0 onClick, Modifier modifier, Function3 content, UiComposer composer) {
        // Only records onClick on a node, with no enabled state, colours, shape or ripple, unlike
        // material3's buttons.
        composer.open(label, modifier).onClick = onClick;
        content.invoke(null, composer, 0);
        composer.end(true);
    }
}
