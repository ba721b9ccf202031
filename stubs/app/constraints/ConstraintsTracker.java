// Stand-in for WorkManager's WorkConstraintsTracker: it watches the charging constraint of the
// specs it is given and tells the listener which can run and which can't, on each replace and on
// each power connect or disconnect.
package app.constraints;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.model.WorkSpec;
import app.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConstraintsTracker extends BroadcastReceiver {
    public final ConstraintsListener listener;
    public final List<WorkSpec> trackedWork = new ArrayList<>();
    public boolean charging;

    /**
     * taskExecutor is ignored, so reports run on the caller's thread or on the main thread for
     * broadcasts; WorkManager tracks constraints through its task executor.
     */
    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsListener listener) {
        this.listener = listener;
        charging = context.getSystemService(BatteryManager.class).isCharging();
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        context.registerReceiver(this, filter);
    }

    public void replace(Collection<WorkSpec> workSpecs) {
        synchronized (trackedWork) {
            trackedWork.clear();
            trackedWork.addAll(workSpecs);
        }
        update();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        charging = Intent.ACTION_POWER_CONNECTED.equals(intent.getAction());
        update();
    }

    private void update() {
        ArrayList<String> met = new ArrayList<>();
        ArrayList<String> notMet = new ArrayList<>();
        synchronized (trackedWork) {
            for (WorkSpec workSpec : trackedWork) {
                (charging || !workSpec.constraints.requiresCharging ? met : notMet).add(workSpec.id);
            }
        }
        if (!met.isEmpty()) {
            listener.cancelWorkIdsList(met);
        }
        if (!notMet.isEmpty()) {
            listener.cancelWorkIds(notMet);
        }
    }
}
