// Stand-in for kotlinx's StateFlowImpl under its shipped name: a MutableStateFlow (handing on to
// kotlinx by delegation) with updateState as h(expected, update).
package z8

import kotlinx.coroutines.flow.MutableStateFlow

open class J<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value) {
    /** Sets update when the value is expected, or unconditionally when expected is null. */
    @Suppress("UNCHECKED_CAST")
    fun h(expected: Any?, update: Any?): Boolean {
        if (expected == null) {
            value = update as T
            return true
        }
        return compareAndSet(expected as T, update as T)
    }
}
