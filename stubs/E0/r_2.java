// Stand-in for SemanticsPropertiesKt (shipped name); no caller reads the entries of a.
package E0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

public final class r_2 {
    public static final KProperty[] a = new KProperty[20];

    public static void c(SemanticsPropertyReceiver receiver, String contentDescription) {
        p_2.contentDescription.a(receiver, contentDescription);
    }
}
