/*
 * Decides when work specs run in-process. In schedule, each spec in state 1 takes one of three
 * paths. A future run time goes to DelayedWorkTracker as a handler post. A spec that passes
 * isEligible and has no device-idle or content-uri constraint is queued in pendingWork and handed
 * to ConstraintsTracker. A spec that fails isEligible is started right away through the processor.
 * The cancel method removes a delayed post and stops the work, and onExecuted drops finished specs
 * from pendingWork. schedulingEnabled is resolved once and cached, and the execution listener is
 * registered at most once.
 */
package app.scheduler;

import app.handler.HandlerHolder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.work.Configuration;
import app.work.Constraints;
import app.work.Logger;

import app.runtime.ExecutionListener;
import app.runtime.Processor;
import app.runtime.Scheduler;

import app.constraints.ConstraintsListener;
import app.constraints.ConstraintsTracker;

import app.model.WorkSpec;

import app.utils.SchedulerUtils;

import app.utils.TaskExecutor;

import app.tasks.DelayedRunnable;

public final class GreedyScheduler
        implements Scheduler, ConstraintsListener, ExecutionListener {
    public final Context context;
    public final Processor processor;
    public final ConstraintsTracker constraintsTracker;
    public final DelayedWorkTracker delayedTracker;

    /**
     * Set after this object is added as an execution listener, so schedule and cancel add it only
     * once. It is not guarded by lock.
     */
    public boolean registered;
    /**
     * Guarded by lock; the whole set is handed to constraintsTracker.replace after every change.
     */
    public final HashSet pendingWork;
    public final Object lock;
    /**
     * Null until the first schedule or cancel call, which computes it once and reuses it
     * afterwards.
     */
    public Boolean schedulingEnabled;

    public GreedyScheduler(Context context, Configuration configuration, TaskExecutor taskExecutor, Processor processor) {
        this.context = context;
        this.processor = processor;
        this.constraintsTracker = new ConstraintsTracker(context, taskExecutor, this);
        this.delayedTracker = new DelayedWorkTracker(this, configuration.handlerHolder);

        this.pendingWork = new HashSet();
        this.lock = new Object();
    }

    @Override
    public final boolean allowsReschedule() {
        return false;
    }

    @Override
    public final void schedule(WorkSpec... workSpecs) {
        if (schedulingEnabled == null) {
            Configuration configuration = processor.configuration;
            boolean isSchedulerEnabled = SchedulerUtils.isSchedulerEnabled(context, configuration);
            schedulingEnabled = isSchedulerEnabled;
        }

        // When scheduling is disabled, the call only logs: no listener is registered and no spec
        // is handled.
        if (!schedulingEnabled) {
            Logger.get().warn();
            return;
        }
        if (!registered) {
            processor.listenerRegistry.addExecutionListener(this);
            registered = true;
        }
        HashSet eligibleWorkSpecs = new HashSet();
        HashSet eligibleWorkSpecIds = new HashSet();
        int size = workSpecs.length;
        int index = 0;

        WorkSpec workSpec;
        int state;
        while (index < size) {
            workSpec = workSpecs[index];
            long calculatedRunTime = workSpec.getScheduleTime();
            long nowMillis = System.currentTimeMillis();
            state = workSpec.state;
            String workGenerationalId = workSpec.id;
            // Specs in any other state are skipped without logging.
            if (state == 1) {

                if (nowMillis < calculatedRunTime) {
                    DelayedWorkTracker tracker = delayedTracker;
                    if (tracker != null) {
                        HashMap runnables = tracker.runnables;
                        // Removing any earlier runnable for this id from both the map and the
                        // handler keeps at most one pending post per id, so rescheduling does not
                        // run the work twice.
                        Runnable pendingRunnable = (Runnable) runnables.remove(workSpec.id);
                        HandlerHolder handlerHolder = tracker.handler;
                        if (pendingRunnable != null) {
                            Handler handler = handlerHolder.handler;
                            handler.removeCallbacks(pendingRunnable);
                        }
                        DelayedRunnable delayedRunnable = new DelayedRunnable(10, tracker, workSpec, false);
                        runnables.put(workSpec.id, delayedRunnable);
                        long now = System.currentTimeMillis();
                        long runTime = workSpec.getScheduleTime();
                        // The delay uses a fresh clock reading. For example, a run time 1,500 ms
                        // after now gives a post delay of about 1,500 ms, and a run time that has
                        // just passed gives a delay near zero or below it.
                        long delay = runTime - now;

                        Handler handler2 = handlerHolder.handler;
                        handler2.postDelayed(delayedRunnable, delay);
                    }

                } else {
                    boolean isEligible = workSpec.isEligible();
                    if (isEligible) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Constraints constraints = workSpec.constraints;
                        // A spec that needs device idle is logged and neither queued nor started.
                        if (constraints.requiresDeviceIdle) {
                            Logger logger = Logger.get();
                            workSpec.toString();
                            logger.debug();
                        } else if (sdkInt >= Build.VERSION_CODES.N && constraints.contentUriTriggers.triggers.size() > 0) {
                            Logger logger = Logger.get();
                            workSpec.toString();
                            logger.debug();
                        } else {
                            eligibleWorkSpecs.add(workSpec);
                            eligibleWorkSpecIds.add(workSpec.id);
                        }
                    } else {
                        // A spec that fails isEligible skips constraint tracking and is started
                        // with a null second argument.
                        Logger.get().debug();
                        processor.startWork(workGenerationalId, null);
                    }
                }
            }
            index++;
        }

        // Specs are collected without the lock, and only the merge into pendingWork is
        // synchronized with onExecuted.
        Object object = lock;
        synchronized (object) {
            if (!eligibleWorkSpecs.isEmpty()) {
                Logger logger = Logger.get();
                TextUtils.join(",", eligibleWorkSpecIds);
                logger.debug();
                pendingWork.addAll(eligibleWorkSpecs);
                // The tracker receives the whole pending set, not just the new specs.
                constraintsTracker.replace(pendingWork);
            }

        }

    }

    @Override
    public final void cancel(String workSpecId) {
        Boolean schedulingEnabled = this.schedulingEnabled;
        // Same one-time resolution as in schedule, so whichever of the two runs first caches the
        // answer.
        if (schedulingEnabled == null) {
            Configuration configuration = processor.configuration;
            boolean enabled = SchedulerUtils.isSchedulerEnabled(context, configuration);
            this.schedulingEnabled = enabled;

        }
        if (!this.schedulingEnabled) {
            Logger.get().warn();
            return;
        }
        if (!registered) {
            processor.listenerRegistry.addExecutionListener(this);
            registered = true;
        }
        Logger.get().debug();
        DelayedWorkTracker delayedWorkTracker = delayedTracker;
        // A pending delayed post is withdrawn before stopWork, so it cannot start the work after
        // the cancel.
        if (delayedWorkTracker != null) {
            Runnable pendingRunnable = (Runnable) delayedWorkTracker.runnables.remove(workSpecId);
            if (pendingRunnable != null) {
                delayedWorkTracker.handler.handler.removeCallbacks(pendingRunnable);
            }
        }
        // stopWork is called even when no delayed runnable existed for the id. The spec is not
        // removed from pendingWork here.
        processor.stopWork(workSpecId);
    }

    @Override
    public final void cancelWorkIds(ArrayList arrayList) {
        // Unlike cancel, this neither checks schedulingEnabled nor removes delayed posts; each id
        // is only passed to stopWork.
        for (Object workSpecId : arrayList) {
            Logger.get().debug();
            processor.stopWork((String) workSpecId);
        }
    }

    @Override
    public final void cancelWorkIdsList(List list) {
        // Each id is passed to processor.startWork with null, without checking schedulingEnabled
        // or the delayed tracker.
        for (Object workSpecId : list) {
            Logger.get().debug();
            processor.startWork((String) workSpecId, null);
        }
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        Object object = lock;
        synchronized (object) {

            // A linear search for the first pending spec with this id. If none matches, the method
            // returns and the tracker is left unchanged.
            Iterator iterator = pendingWork.iterator();

            WorkSpec workSpec;
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                workSpec = (WorkSpec) iterator.next();
            } while (!workSpec.id.equals(workSpecId));
            Logger.get().debug();
            // Only the first matching spec is removed, and the tracker is then given the reduced
            // set.
            pendingWork.remove(workSpec);
            constraintsTracker.replace(pendingWork);

        }
    }

    static {
        Logger.setTag("GreedyScheduler");
    }
}
