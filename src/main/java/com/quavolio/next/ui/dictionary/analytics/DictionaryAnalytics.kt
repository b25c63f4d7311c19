/*
 * Sends dictionary events through the tracker named CompoundTracker. Every event is in the
 * LEARN_WORDS_EVENT category and carries the word or the status names as parameters.
 */
package com.quavolio.next.ui.dictionary.analytics

import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named

/** Events of the user's dictionary and its word card. */
class DictionaryAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {
    suspend fun sendWordAdded(word: String) {
        tracker.track(
            AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "dictionary_word_added", mutableMapOf("word" to word))
        )
    }

    suspend fun sendWordDeleted(word: String) {
        tracker.track(
            AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "dictionary_word_deleted", mutableMapOf("word" to word))
        )
    }

    suspend fun sendWordStatusChanged(oldStatus: WordStatus?, newStatus: WordStatus) {
        // Statuses are sent as their enum names in lower case. old_status is left out when
        // oldStatus is null, so the map has one entry then and two otherwise.
        val params = mutableMapOf<String, Any>("new_status" to newStatus.name.lowercase())
        oldStatus?.let { params["old_status"] = it.name.lowercase() }
        tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "dictionary_word_status_changed", params))
    }
}
