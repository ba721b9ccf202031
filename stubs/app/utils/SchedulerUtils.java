// Stand-in for WorkManager's ProcessUtils.isDefaultProcess: the greedy scheduler runs only in the
// app's default process.
package app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.work.Configuration;

import java.util.List;

public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    /**
     * configuration is ignored; WorkManager compares with its configured default process name when
     * one is set.
     */
    public static boolean isSchedulerEnabled(Context context, Configuration configuration) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.processName.equals(context.getApplicationInfo().processName);
                }
            }
        }
        return true;
    }
}
