// Stand-in for WorkManager's WorkManagerImpl as the greedy scheduler uses it: a plain work runner
// that keeps the ids of the work it has started and not stopped (no worker runs here).
package app.runtime;

import app.work.Configuration;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class Processor {
    public final Configuration configuration;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final Set<String> runningWork = Collections.synchronizedSet(new LinkedHashSet<>());

    public Processor(Configuration configuration) {
        this.configuration = configuration;
    }

    public void startWork(String workSpecId, Object runtimeExtras) {
        runningWork.add(workSpecId);
    }

    public void stopWork(String workSpecId) {
        runningWork.remove(workSpecId);
    }
}
