// Stand-in for kotlinx's MainDispatcherLoader: the main dispatcher (Dispatchers.Main).
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
