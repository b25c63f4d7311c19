/*
 * Turns an event name and its attributes into one tracker event. logEvent drops attributes whose
 * value is null, files the event under LEARN_WORDS_EVENT and hands it to the tracker injected
 * under the name CompoundTracker.
 */
package com.quavolio.next.ui.city

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsAttributes
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named

/** Sends the events of the city screens and their trainings, with the given attributes as parameters. */
class CityAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {

    suspend fun logEvent(eventName: String, attributes: AnalyticsAttributes) {
        val param = mutableMapOf<String, Any>()
        // The event's param map holds only non-null values, so the attributes {a=5, b=null} are
        // sent as {a=5}.
        attributes.toMap().forEach { (key, value) -> if (value != null) param[key] = value }
        tracker.track(AnalyticsEvent(category = AnalyticsCategory.LEARN_WORDS_EVENT, action = eventName, param = param))
    }
}
