// Stand-in for androidx.compose.runtime.EffectsKt (DisposableEffect; the effect gets no scope). As in Compose,
// the effect runs after the composition, once the effects that left it are disposed.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.UiComposer;

public final class EffectsKt {
    public static void DisposableEffect(Object key, Function1 effect, Composer composer, int changed) {
        Object previousKey = composer.rememberedValue();
        boolean keyChanged = previousKey == Composer.EMPTY || !Intrinsics.areEqual(previousKey, key);
        if (keyChanged) {
            composer.updateRememberedValue(key);
        }
        composer.rememberedValue();
        if (keyChanged) {
            composer.updateRememberedValue(null);
            ((UiComposer) composer).queueEffect(effect);
        }
    }
}
