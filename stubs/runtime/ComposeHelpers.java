// Stand-in for Compose's updateChangedFlags and Updater.set (renamed).
package runtime;

import kotlin.jvm.internal.Intrinsics;
import nodes.NodeSetter;

public final class ComposeHelpers {
    // UiComposer never skips, so the changed flags of a restarted call pass on as they are.
    public static int updateFlags(int flags) {
        return flags;
    }

    public static void set(UiComposer composer, NodeSetter setter, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
