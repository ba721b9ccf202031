// Stand-in for materializeModifier; stand-in modifiers have nothing to resolve.
package uicore;

import runtime.UiComposer;

public final class ModifierMaterializer {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
