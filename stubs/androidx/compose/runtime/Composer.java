// Stand-in for androidx.compose.runtime.Composer; runtime.UiComposer implements it.
package androidx.compose.runtime;

import runtime.LocalKey;

public interface Composer {
    /** What rememberedValue gives where nothing is remembered yet. */
    Object EMPTY = new Object();

    boolean getSkipping();

    void skipToGroupEnd();

    Object consume(LocalKey local);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();
}
