// Stand-in for androidx.compose.runtime.SnapshotStateKt.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    public static MutableState mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    /** The flow's value as a state (the stand-in's states are all mutable), kept while composed. */
    public static MutableState collectAsState(StateFlow flow, CoroutineContext context, Composer composer, int changed, int defaults) {
        // The context is ignored here; Compose collects the flow in it.
        Object held = composer.rememberedValue();
        if (!(held instanceof FlowState) || ((FlowState) held).flow != flow) {
            held = new FlowState(flow);
            composer.updateRememberedValue(held);
        }
        return ((FlowState) held).state;
    }
}
