// Stand-in for WorkManager's DefaultRunnableScheduler: the main-thread Handler delayed work is
// posted to.
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class HandlerHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
