/*
 * Repeats an action on a handler. The single TickTask runs the action and reposts itself after
 * period milliseconds for as long as running is true.
 */
package ticker;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import tasks.TickTask;

/** Runs an action on a handler once every period while running. */
public final class Ticker {
    public final AtomicBoolean running = new AtomicBoolean();
    public final Handler handler;
    public final long period;
    public final Function0<?> action;
    /**
     * There is one TickTask per ticker, so removeCallbacks in stop finds the same instance that
     * was posted.
     */
    public final TickTask tick;

    public Ticker(Handler handler, long period, Function0<?> action) {
        this.handler = handler;
        this.period = period;
        this.action = action;
        this.tick = new TickTask(this);
    }

    public void stop() {
        // Clearing the flag first means a tick that is already running will not repost;
        // removeCallbacks then drops a tick still queued.
        running.set(false);
        handler.removeCallbacks(tick);
    }
}
