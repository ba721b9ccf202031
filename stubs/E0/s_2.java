// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (shipped name).
package E0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class s_2 {
    public final String name;

    public s_2(String name) {
        this.name = name;
    }

    public void a(SemanticsPropertyReceiver receiver, Object value) {
        receiver.set(this, value);
    }
}
