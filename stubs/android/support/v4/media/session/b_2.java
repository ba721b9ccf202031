// Stand-in for the int-equality helper (CompositingStrategy equality) that R8 placed in this
// obfuscated class; it hands on to graphics.LayerUtils.equalsInt.
package android.support.v4.media.session;

import graphics.LayerUtils;

public final class b_2 {
    private b_2() {
    }

    public static boolean s(int first, int second) {
        return LayerUtils.INSTANCE.equalsInt(first, second);
    }
}
