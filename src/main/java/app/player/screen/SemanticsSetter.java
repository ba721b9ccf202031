/*
 * Writes the stored boolean into the given semantics receiver through the property key held in
 * E0.p_2.y, then returns Unit. The receiver argument is null-checked first, so a null receiver
 * throws before anything is written.
 */
package app.player.screen;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsSetter implements Function1 {
    public final boolean selected;

    public SemanticsSetter(boolean selected) {
        this.selected = selected;
    }

    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        E0.s_2 propertyKey = E0.p_2.y;
        propertyKey.a(semanticsPropertyReceiver, this.selected);
        return Unit.INSTANCE;
    }
}
