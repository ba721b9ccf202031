/*
 * Tests a scheduler that starts work through a processor, posts not-yet-due work to a handler, or
 * hands constrained work to a constraints tracker. The processor's set of running work ids is the
 * state every assertion reads. Power broadcasts drive the charging constraint; they are sent
 * through the application and delivered by idling the main looper.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import app.model.WorkSpec;
import app.runtime.Processor;
import app.utils.TaskExecutor;
import app.work.Configuration;
import app.work.Constraints;

@RunWith(RobolectricTestRunner.class)
public class GreedySchedulerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Processor processor = new Processor(new Configuration());
    private final GreedyScheduler scheduler = new GreedyScheduler(context, processor.configuration, new TaskExecutor(), processor);
    private final Set<String> running = processor.runningWork;

    private void power(String action) {
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postsLaterWorkOnceAndCancelUnpostsAndStops() {
        // With 60_000 this work is not yet due, so scheduling only posts a runnable and starts
        // nothing.
        WorkSpec later = new WorkSpec("later", 60_000, new Constraints());
        Handler handler = scheduler.delayedTracker.handler.handler;
        scheduler.schedule(later);
        Runnable first = (Runnable) scheduler.delayedTracker.runnables.get("later");
        // Scheduling the same id again replaces the posted runnable. The first leaves the handler
        // and only the second stays.
        scheduler.schedule(later);
        Runnable second = (Runnable) scheduler.delayedTracker.runnables.get("later");
        assertFalse(handler.hasCallbacks(first));
        assertTrue(handler.hasCallbacks(second));
        assertTrue(running.isEmpty());

        processor.startWork("later", null);
        // cancel removes the posted runnable and also stops the started work, leaving nothing
        // running.
        scheduler.cancel("later");
        assertFalse(handler.hasCallbacks(second));
        assertTrue(running.isEmpty());
    }

    @Test
    public void startsDueWorkTracksConstrainedWorkAndSkipsOtherStates() {
        Constraints charging = new Constraints();
        charging.requiresCharging = true;
        Constraints idle = new Constraints();
        idle.requiresDeviceIdle = true;
        WorkSpec notEnqueued = new WorkSpec("running", 0, new Constraints());
        notEnqueued.state = 2;
        // The spec with state 2 is skipped entirely. Only the unconstrained due spec starts at
        // once.
        scheduler.schedule(new WorkSpec("now", 0, new Constraints()), new WorkSpec("charge", 0, charging),
                new WorkSpec("idle", 0, idle), notEnqueued);
        assertEquals(Set.of("now"), running);
        // Only charge goes to pendingWork, as onExecuted below empties it. The idle spec is
        // neither started nor held here.
        assertEquals(1, scheduler.pendingWork.size());
        assertEquals(0, scheduler.delayedTracker.runnables.size());

        // The tracker's callbacks: constraints met start the work, not met stop it.
        power(Intent.ACTION_POWER_CONNECTED);
        assertEquals(Set.of("now", "charge"), running);
        power(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals(Set.of("now"), running);

        // Once charge finishes, it leaves both the pending work and the tracker, so a later
        // power-connected no longer starts it.
        scheduler.onExecuted("charge", false);
        assertTrue(scheduler.pendingWork.isEmpty());
        assertTrue(scheduler.constraintsTracker.trackedWork.isEmpty());
        power(Intent.ACTION_POWER_CONNECTED);
        assertEquals(Set.of("now"), running);
    }
}
