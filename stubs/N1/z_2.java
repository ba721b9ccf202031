// Stand-in for media3's Util under its shipped name: a is SDK_INT.
package N1;

import android.os.Build;

public final class z_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private z_2() {
    }
}
