// Stand-in for androidx.compose.foundation.layout.SizeKt (shipped name).
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import uicore.UiModifier;

public final class c_2 {
    public static final FillElement a = new FillElement();

    public static UiModifier b(Modifier modifier, float height) {
        return new CombinedModifier(modifier, new SizeElement("height", height));
    }

    public static UiModifier d(Modifier modifier, float size) {
        return new CombinedModifier(modifier, new SizeElement("size", size));
    }
}
