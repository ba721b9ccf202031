package crash;

import android.util.Log;

/** The app's crash reporter: records a non-fatal failure in the log. */
public class CrashReporter {
    private static final String TAG = "CrashReporter";

    public void record(Throwable throwable) {
        // Logged at warning level with the stack trace; the error is not rethrown.
        Log.w(TAG, "Non-fatal", throwable);
    }
}
