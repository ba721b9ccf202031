/*
 * Holds the state that GreedyScheduler uses to delay work: the owning scheduler, the handler that
 * receives posts, and a map from work id to the runnable currently posted for it.
 */
package app.scheduler;

import app.handler.HandlerHolder;

import java.util.HashMap;

import app.work.Logger;

public final class DelayedWorkTracker
{
    public static final int FLAG_NONE = 0;
    public final GreedyScheduler scheduler;
    public final HandlerHolder handler;
    /**
     * GreedyScheduler keeps at most one runnable per id here, removing the old one from the
     * handler before posting a replacement.
     */
    public final HashMap runnables;

    public DelayedWorkTracker(GreedyScheduler scheduler, HandlerHolder handler)
    {
        this.scheduler = scheduler;
        this.handler = handler;
        runnables = new HashMap();
    }

    static
    {
        Logger.setTag("DelayedWorkTracker");
    }
}
