// Stand-in for WorkManager's TaskExecutor, the slot GreedyScheduler hands on to the constraints
// tracker; the stand-in tracker reports on the thread that tells it of a change, so it uses none
// of its members.
package app.utils;

public class TaskExecutor {
}
