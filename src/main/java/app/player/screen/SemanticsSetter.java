package app.player.screen;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Semantics block that writes the captured boolean to one semantics property on the receiver.
 */
public final class SemanticsSetter implements Function1 {
    public final boolean visible;

    public SemanticsSetter(boolean visible) {
        this.visible = visible;
    }

    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        KProperty[] kPropertyArr = E0.r_2.a;
        E0.s_2 propertyKey = E0.p_2.y;
        // Looking up the property reference has no effect here, because only propertyKey is used
        // to set the value.
        KProperty property = E0.r_2.a[19];
        propertyKey.a(semanticsPropertyReceiver, this.visible);
        return Unit.INSTANCE;
    }
}
