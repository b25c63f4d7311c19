/*
 * Reports each event to AppMetrica under a name that joins category and action with a colon.
 */
package com.quavolio.next.data.repository.analytics.tracker

import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import com.yandex.metrica.YandexMetrica

/** Reports events to AppMetrica as "category:action" with their parameters. */
class YandexMetricaAnalyticsTracker : AnalyticsTracker {
    override suspend fun track(event: AnalyticsEvent) {
        val name = "${event.category.value}:${event.action}"
        // Events with no parameters use the name-only call; the others pass a copy of their
        // parameter map made by toMap().
        if (event.param.isEmpty()) {
            YandexMetrica.reportEvent(name)
        } else {
            YandexMetrica.reportEvent(name, event.param.toMap())
        }
    }
}
