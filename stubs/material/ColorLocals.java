// Stand-in for material3 LocalColorScheme (renamed).
package material;

import runtime.LocalKey;

public final class ColorLocals {
    public static final LocalKey LOCAL = new LocalKey(new Palette());
}
