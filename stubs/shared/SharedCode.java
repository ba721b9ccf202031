// Stand-in for the R8 outline class: the shared string helper (a Kotlin string template) and the
// Compose composite-key update.
package shared;

import nodes.NodeSetter;

import runtime.UiComposer;

public final class SharedCode {
    private SharedCode() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static void updateCompositeKey(int hash, UiComposer composer, int appliedHash, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(appliedHash, setter);
    }
}
