// Stand-in for WorkManager's Scheduler interface (allowsReschedule is hasLimitedSchedulingSlots).
package app.runtime;

import app.model.WorkSpec;

public interface Scheduler {
    boolean allowsReschedule();

    void schedule(WorkSpec... workSpecs);

    void cancel(String workSpecId);
}
