// Stand-in for androidx.work.Constraints. Besides the device-idle and content-URI constraints, which
// GreedyScheduler leaves to other schedulers, a spec can require charging, which it tracks.
package app.work;

public class Constraints {
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
}
