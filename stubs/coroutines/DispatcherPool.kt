// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name; background is Dispatchers.Default.
package coroutines

import scheduling.BackgroundDispatcher

object DispatcherPool {
    @JvmField
    val background = BackgroundDispatcher()
}
