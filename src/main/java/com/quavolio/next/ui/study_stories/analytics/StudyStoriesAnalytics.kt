/*
 * Sends one event, stories_block_tapped in the learn-words category, with the block id and
 * internal name as parameters, through the tracker bound under the name CompoundTracker.
 */
package com.quavolio.next.ui.study_stories.analytics

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named

/** Events of the stories on the study screen. */
class StudyStoriesAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {
    /**
     * Suspends until tracker.track returns, so it has to be called from a coroutine.
     */
    suspend fun sendStoriesBlockTapped(blockId: Long, internalName: String) {
        tracker.track(
            AnalyticsEvent(
                AnalyticsCategory.LEARN_WORDS_EVENT,
                "stories_block_tapped",
                mutableMapOf("block_id" to blockId, "internal_name" to internalName)
            )
        )
    }
}
