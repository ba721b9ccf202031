// Stand-in for androidx.compose.runtime.EffectsKt (DisposableEffect; the effect gets no scope).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EffectsKt {
    public static void DisposableEffect(Object key, Function1 effect, Composer composer, int changed) {
        Object previousKey = composer.rememberedValue();
        boolean keyChanged = previousKey == Composer.EMPTY || !Intrinsics.areEqual(previousKey, key);
        if (keyChanged) {
            composer.updateRememberedValue(key);
        }
        composer.rememberedValue();
        if (keyChanged) {
            composer.updateRememberedValue(effect.invoke(null));
        }
    }
}
