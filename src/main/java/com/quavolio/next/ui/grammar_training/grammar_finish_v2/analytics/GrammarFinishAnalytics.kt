/*
 * Sends the finish screen's events to the tracker injected under the name CompoundTracker. Each
 * event goes under the LEARN_WORDS_EVENT category, and only the screen event carries a parameter.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish_v2.analytics

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named

/** Events of the grammar training's finish screen. */
class GrammarFinishAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {
    /**
     * The user id goes into the parameters as text, e.g. 42 is sent as user_id = "42".
     */
    suspend fun resultsScreenShowed(userId: Int) {
        tracker.track(
            AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "grammar_results_screen_showed", mutableMapOf("user_id" to userId.toString()))
        )
    }

    /**
     * Carries no parameters, like the quit event below.
     */
    suspend fun nextButtonTapped() {
        tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "grammar_results_next_button_tapped"))
    }

    suspend fun quitButtonTapped() {
        tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "grammar_results_quit_button_tapped"))
    }
}
