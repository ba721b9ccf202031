// Stand-in for ComposableLambdaImpl (shipped name): runs its block in a group of its key.
package W;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function2, Function3 {
    private final int key;
    private final Object block;

    /**
     * tracked is ignored, and the scope endRestartGroup returns gets no updateScope call, unlike
     * Compose.
     */
    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(scope, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
