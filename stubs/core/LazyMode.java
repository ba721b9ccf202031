// Stand-in for kotlin.LazyThreadSafetyMode under the renamed name the first commit uses.
package core;

import kotlin.LazyThreadSafetyMode;

public enum LazyMode {
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode threadSafety;

    LazyMode(LazyThreadSafetyMode threadSafety) {
        this.threadSafety = threadSafety;
    }
}
