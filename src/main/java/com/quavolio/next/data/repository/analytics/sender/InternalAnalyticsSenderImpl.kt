package com.quavolio.next.data.repository.analytics.sender

import com.google.gson.Gson
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.AnalyticsService
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends each event as category, action, its parameters as a JSON string and the time it was sent. */
class InternalAnalyticsSenderImpl(
    private val analyticsService: AnalyticsService,
    private val gson: Gson,
) : InternalAnalyticsSender {

    override suspend fun send(category: String, action: String, params: Map<String, Any>): Boolean =
        withContext(Dispatchers.IO) {
            val body = mapOf(
                "category" to category,
                "action" to action,
                "params" to gson.toJson(params),
                "timestamp" to Date().time
            )
            analyticsService.sendEvent(body) is ApiResult.Success
        }
}
