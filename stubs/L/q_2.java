// Stand-in for material3 LocalColorScheme (shipped name); it is material.ColorLocals.LOCAL.
package L;

import material.ColorLocals;
import runtime.LocalKey;

public final class q_2 {
    public static final LocalKey a = ColorLocals.LOCAL;
}
