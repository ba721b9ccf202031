// Stand-in for material3 Text (renamed); it hands on to L.Q0_2.b.
package material;

import kotlin.jvm.functions.Function1;
import runtime.UiComposer;
import text.TextLook;
import uicore.UiModifier;

public final class TextViews {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextLook style, UiComposer composer, int changed,
            int changed1, int defaults) {
        L.Q0_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
