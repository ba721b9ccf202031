// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt (Dialog): its content shows in a
// Dialog node of the screen's tree.
package androidx.compose.ui.window;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

public final class AndroidDialog_androidKt {
    public static void Dialog(Function0 onDismissRequest, Object properties, Function2 content, Composer composer, int changed, int defaults) {
        // onDismissRequest is never called here, unlike Compose's Dialog.
        UiComposer uiComposer = (UiComposer) composer;
        uiComposer.open("Dialog", null);
        content.invoke(uiComposer, 0);
        uiComposer.end(true);
    }
}
