// Stand-in for androidx.activity.compose.ComponentActivityKt (setContent).
package androidx.activity.compose;

import android.app.Activity;
import kotlin.jvm.functions.Function2;
import runtime.UiComposer;

public final class ComponentActivityKt {
    public static void setContent(Activity activity, Function2 content) {
        // Each call builds a new host, where Compose would reuse an existing one.
        UiComposer composer = new UiComposer(activity, content);
        activity.setContentView(composer.host);
        composer.recompose();
    }
}
