// Stand-in for the state collectAsState produces: it holds the flow's latest value, collected on
// the main thread until the composition forgets it.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FlowState(@JvmField val flow: StateFlow<*>) : DisposableEffectResult {
    @JvmField
    val state: MutableState = SnapshotMutableStateImpl(flow.value)
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    init {
        scope.launch { flow.collect { state.value = it } }
    }

    override fun dispose() {
        scope.cancel()
    }
}
