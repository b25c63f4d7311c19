package com.quavolio.next.data.repository.analytics.sender

/** Sends one analytics event to the app's own server. */
interface InternalAnalyticsSender {
    /** True when the server took the event. */
    suspend fun send(category: String, action: String, params: Map<String, Any>): Boolean
}
