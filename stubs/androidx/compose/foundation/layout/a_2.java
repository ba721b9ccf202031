// Stand-in for androidx.compose.foundation.layout.PaddingKt (shipped name).
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import uicore.UiModifier;

public final class a_2 {
    public static UiModifier e(Modifier modifier, float all) {
        return i(modifier, all, all);
    }

    public static UiModifier i(Modifier modifier, float horizontal, float vertical) {
        return new CombinedModifier(modifier, new PaddingElement(horizontal, vertical));
    }

    // Bits 1 and 2 of defaults leave horizontal and vertical at 0.
    public static UiModifier f(Modifier modifier, float horizontal, float vertical, int defaults) {
        return i(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }
}
