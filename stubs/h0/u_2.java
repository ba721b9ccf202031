// Stand-in for Compose's Color (androidx.compose.ui.graphics.Color), boxed, under its shipped name:
// `a` is the packed colour (sRGB: the ARGB int in the upper 32 bits), b is Color.Black and c is
// equals on packed values.
package h0;

public final class u_2 {
    public static final long b = 0xFF000000L << 32;

    public final long a;

    public u_2(long a) {
        this.a = a;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
