// Stand-in for RecomposeScopeImplKt (shipped name); R is runtime.ComposeHelpers.updateFlags.
package O;

import runtime.ComposeHelpers;

public final class e_2 {
    public static int R(int flags) {
        return ComposeHelpers.updateFlags(flags);
    }
}
