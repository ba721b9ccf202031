// Stand-in for the privacy-sandbox TopicsManager: gets the topics for a request.
package topicsapi

import android.adservices.topics.GetTopicsResponse

abstract class TopicsClient {
    abstract suspend fun getTopics(request: TopicsRequest): GetTopicsResponse
}
