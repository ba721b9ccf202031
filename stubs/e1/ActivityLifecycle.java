// Stand-in for ComponentActivity's LifecycleRegistry (its shipped name is unknown): O0 is
// addObserver.
package e1;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ActivityLifecycle extends LifecycleRegistry {
    public ActivityLifecycle(LifecycleOwner owner) {
        super(owner);
    }

    public void O0(LifecycleObserver observer) {
        addObserver(observer);
    }
}
