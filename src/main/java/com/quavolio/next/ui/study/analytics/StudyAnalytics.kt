/*
 * Each of its two methods builds one AnalyticsEvent in the LEARN_WORDS_EVENT category with a fixed
 * name and hands it to the tracker injected under the name CompoundTracker, suspending while track
 * runs, so callers need a coroutine.
 */
package com.quavolio.next.ui.study.analytics

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named

/** Events of the study screen. */
class StudyAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {
    suspend fun sendScreenShowed() {
        tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "study_screen_showed"))
    }

    suspend fun sendRepeatWordsButtonTapped() {
        tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "study_repeat_words_button_tapped"))
    }
}
