// Stand-in for WorkManager's WorkSpec. state keeps WorkManager's stored value (1 is ENQUEUED),
// getScheduleTime is the next run time and isEligible means "has constraints".
package app.model;

import app.work.Constraints;

public class WorkSpec {
    public final String id;
    public int state = 1;
    public final Constraints constraints;
    public final long enqueueTime = System.currentTimeMillis();
    public final long initialDelay;

    public WorkSpec(String id, long initialDelay, Constraints constraints) {
        this.id = id;
        this.initialDelay = initialDelay;
        this.constraints = constraints;
    }

    /**
     * Backoff and periods are ignored, unlike WorkManager's next run time.
     */
    public long getScheduleTime() {
        return enqueueTime + initialDelay;
    }

    public boolean isEligible() {
        return constraints.requiresCharging || constraints.requiresDeviceIdle
                || !constraints.contentUriTriggers.triggers.isEmpty();
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
