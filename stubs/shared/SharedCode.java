// Stand-in for the R8 outline class: the Compose composite-key update.
package shared;

import nodes.NodeSetter;

import runtime.UiComposer;

public final class SharedCode {
    private SharedCode() {
    }

    public static void updateCompositeKey(int hash, UiComposer composer, int appliedHash, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(appliedHash, setter);
    }
}
