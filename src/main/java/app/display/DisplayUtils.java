/*
 * Logs throwables as warnings under the tag DisplayUtils, and holds one shared CrashHolder whose
 * CrashReporter is built only when lazyReporter is first read.
 */
package app.display;

import android.util.Log;

import crash.CrashReporter;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DisplayUtils {
    private static final CrashHolder CRASH_HOLDER = new CrashHolder();

    private DisplayUtils() {
    }

    public static void logException(Throwable throwable) {
        Log.w("DisplayUtils", throwable);
    }

    public static CrashHolder getCrashHolder() {
        return CRASH_HOLDER;
    }

    public static final class CrashHolder {
        public final Lazy lazyReporter = LazyKt.lazy(CrashReporter::new);
    }
}
