// Stand-in for Guava's ListenableFuture: a result that completes later.
package futures

import java.util.concurrent.Future

interface PendingResult<T> : Future<T>
