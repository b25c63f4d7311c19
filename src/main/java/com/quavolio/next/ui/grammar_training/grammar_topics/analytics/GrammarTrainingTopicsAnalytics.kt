/*
 * Sends the topics list's events to the tracker injected under the name CompoundTracker. Both
 * events go under the LEARN_WORDS_EVENT category, and only the tap event carries a parameter.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.analytics

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named

/** Events of the list of grammar topics. */
class GrammarTrainingTopicsAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {
    /**
     * Carries no parameters.
     */
    suspend fun sendScreenShowed() {
        tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "grammar_topics_screen_showed"))
    }

    /**
     * The id is sent unchanged as the only parameter, e.g. an id "t1" goes out as topic_id = "t1".
     */
    suspend fun sendButtonTapped(topicId: String) {
        tracker.track(
            AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "grammar_topic_button_tapped", mutableMapOf("topic_id" to topicId))
        )
    }
}
