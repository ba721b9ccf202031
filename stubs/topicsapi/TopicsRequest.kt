// Stand-in for the privacy-sandbox GetTopicsRequest.
package topicsapi

class TopicsRequest(val adsSdkName: String, val shouldRecordObservation: Boolean)
