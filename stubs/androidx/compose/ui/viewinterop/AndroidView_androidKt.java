// Stand-in for AndroidView: the View is made once, update runs on every composition.
package androidx.compose.ui.viewinterop;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import platform.PlatformLocals;
import runtime.UiComposer;
import runtime.UiNode;

public final class AndroidView_androidKt {
    public static void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        UiComposer uiComposer = (UiComposer) composer;
        UiNode node = uiComposer.open("View", modifier);
        Object view = uiComposer.rememberedValue();
        if (view == Composer.EMPTY) {
            view = factory.invoke(uiComposer.consume(PlatformLocals.CONTEXT));
            uiComposer.updateRememberedValue(view);
        }
        node.view = (View) view;
        if (update != null) {
            update.invoke(view);
        }
        uiComposer.end(true);
    }
}
