// Stand-in for material3 Text (shipped name): a text node; plain nodes keep no look.
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import runtime.UiComposer;

public final class Q0_2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, G0.D_2 style, Composer composer, int changed, int changed1, int defaults) {
        UiComposer uiComposer = (UiComposer) composer;
        // Keeps only the text and the modifier and ignores colour, style and the other arguments,
        // which material3 Text applies.
        uiComposer.open("Text", modifier).text = text;
        uiComposer.end(true);
    }
}
