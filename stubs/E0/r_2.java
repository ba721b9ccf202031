// Stand-in for SemanticsPropertiesKt (shipped name).
package E0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class r_2 {
    public static void c(SemanticsPropertyReceiver receiver, String contentDescription) {
        // Stores the bare string, unlike Compose, which stores it wrapped in a one-element list.
        p_2.contentDescription.a(receiver, contentDescription);
    }
}
