// Stand-in for material3 LocalTypography (renamed).
package material;

import runtime.LocalKey;

public final class TypeScaleLocals {
    public static final LocalKey LOCAL = new LocalKey(new TypeScale());
}
