// Stand-in for the colour picker composable (its shipped name is unknown): a row of clickable
// swatches, each named by its colour; a click hands the colour to onColorChanged as an l_2.
package A4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.UiComposer;
import runtime.UiNode;

public final class ColorPicker {
    private static final String[] NAMES = {"Black", "White", "Red", "Green", "Blue"};
    private static final int[] ARGB = {0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    public static void picker(Modifier modifier, Function1 onColorChanged, Composer composer) {
        UiComposer uiComposer = (UiComposer) composer;
        uiComposer.open("ColorPicker", modifier);
        for (int i = 0; i < NAMES.length; i++) {
            // A packed sRGB colour holds the ARGB int in its upper 32 bits.
            long color = (ARGB[i] & 0xFFFFFFFFL) << 32;
            UiNode swatch = uiComposer.open("Swatch", null);
            swatch.text = NAMES[i];
            swatch.onClick = () -> {
                onColorChanged.invoke(new l_2(color));
                return Unit.INSTANCE;
            };
            uiComposer.end(true);
        }
        uiComposer.end(true);
    }
}
