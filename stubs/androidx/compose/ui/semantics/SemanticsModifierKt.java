// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (semantics): the properties the
// block sets show in the modifier's text.
package androidx.compose.ui.semantics;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import uicore.UiModifier;

public final class SemanticsModifierKt {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        StringBuilder shown = new StringBuilder();
        // mergeDescendants is ignored, and the block runs once, here, not whenever Compose reads
        // the semantics.
        properties.invoke((SemanticsPropertyReceiver) (key, value) -> shown.append(shown.length() == 0 ? "" : ", ")
                .append(key.name).append('=').append(value));
        return new CombinedModifier(modifier, new UiModifier() {
            @Override
            public String toString() {
                return "semantics(" + shown + ")";
            }
        });
    }
}
