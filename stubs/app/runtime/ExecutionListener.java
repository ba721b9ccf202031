// Stand-in for WorkManager's ExecutionListener: told when a piece of work has finished.
package app.runtime;

public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
