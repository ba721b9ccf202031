// Stand-in for the privacy-sandbox lambda { manager.getTopics(request) } that
// TopicsProvider.fetchTopics runs in its scope (the compiled lambda's continuation argument is unused).
package app.topics

import android.adservices.topics.GetTopicsResponse
import kotlinx.coroutines.CoroutineScope
import topicsapi.TopicsRequest
import kotlin.coroutines.Continuation

class GetTopicsBlock(
    private val provider: TopicsProvider,
    private val request: TopicsRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> GetTopicsResponse {
    override suspend fun invoke(scope: CoroutineScope): GetTopicsResponse = provider.manager.getTopics(request)
}
