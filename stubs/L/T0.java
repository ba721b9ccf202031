// Stand-in for material3 LocalTypography (shipped name); it is material.TypeScaleLocals.LOCAL.
package L;

import material.TypeScaleLocals;
import runtime.LocalKey;

public final class T0 {
    public static final LocalKey a = TypeScaleLocals.LOCAL;
}
