// Stand-in for ComposableLambdaKt (shipped name).
package W;

import androidx.compose.runtime.Composer;

public final class f {
    public static a_2 b(int key, Object block, Composer composer) {
        return new a_2(key, block, true);
    }
}
