// Stand-in for WorkManager's Processor as a registry of the listeners told when work finishes.
package app.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public final List<ExecutionListener> listeners = new CopyOnWriteArrayList<>();

    public void addExecutionListener(ExecutionListener listener) {
        listeners.add(listener);
    }
}
