// Stand-in for the privacy-sandbox Deferred.asListenableFuture: a future over a Deferred, handed on
// to kotlinx's asCompletableFuture (cancelling the future cancels the Deferred).
package futures

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.future.asCompletableFuture
import java.util.concurrent.Future

object FutureAdapters {
    @JvmStatic
    fun <T> fromDeferred(deferred: Deferred<T>): PendingResult<T> =
        object : PendingResult<T>, Future<T> by deferred.asCompletableFuture() {}
}
