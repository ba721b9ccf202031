// Stand-in for the privacy-sandbox TopicsManager implementation over the platform's
// android.adservices.topics.TopicsManager. recordObservation is 1 from AdServices extension 5, where
// the request's observation flag is handed on, and 0 at extension 4, where the platform's default
// applies.
package topicsapi

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PlatformTopicsClient(private val manager: TopicsManager, private val recordObservation: Int) : TopicsClient() {
    /**
     * Gives the platform response unconverted; the library maps it to its own type.
     */
    override suspend fun getTopics(request: TopicsRequest): GetTopicsResponse = suspendCancellableCoroutine { continuation ->
        val builder = GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
        if (recordObservation == 1) {
            builder.setShouldRecordObservation(request.shouldRecordObservation)
        }
        manager.getTopics(builder.build(), Executor(Runnable::run), object : OutcomeReceiver<GetTopicsResponse, Exception> {
            override fun onResult(result: GetTopicsResponse) = continuation.resume(result)

            override fun onError(error: Exception) = continuation.resumeWithException(error)
        })
    }
}
