// Stand-in for the R8-merged lambda class whose kind 10 is DelayedWorkTracker's posted runnable:
// when the delay is over it schedules the spec again. Only kind 10 is used; the flag is unused.
package app.tasks;

import app.model.WorkSpec;
import app.scheduler.DelayedWorkTracker;

public class DelayedRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public DelayedRunnable(int kind, DelayedWorkTracker tracker, WorkSpec workSpec, boolean flag) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        tracker.scheduler.schedule(workSpec);
    }
}
