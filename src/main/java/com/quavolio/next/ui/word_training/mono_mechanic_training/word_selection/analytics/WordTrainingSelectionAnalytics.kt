/*
 * Sends the word-selection events of one screen to the tracker, all under LEARN_WORDS_EVENT. The
 * two suspend functions make the caller wait until the tracker returns. The others launch on
 * externalScope and return at once, so the caller neither waits for the send nor cancels it with
 * its own scope.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.analytics

import com.quavolio.next.core.utils.externalScope
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/** Events of the screen where the user picks the words of a training. */
class WordTrainingSelectionAnalytics @Inject constructor(
    @param:Named("CompoundTracker")
    private val tracker: AnalyticsTracker
) {
    suspend fun sendSelectionStart() {
        tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "word_selection_started"))
    }

    suspend fun sendSelectionFinish(knowWordCount: Int) {
        tracker.track(
            AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "word_selection_finished", mutableMapOf<String, Any>("know_words_count" to knowWordCount))
        )
    }

    fun sendTagButtonTapped(tag: String) = send("word_selection_tag_button_tapped", tag)

    fun sendSelectFromNewTag(tag: String) = send("word_selection_from_new_tag", tag)

    fun sendAddTagButtonTapped() {
        externalScope.launch {
            tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, "word_selection_add_tag_button_tapped"))
        }
    }

    /**
     * Shared by the two tag events; the tag is sent as the tag parameter, with the action telling
     * the events apart.
     */
    private fun send(action: String, tag: String) {
        externalScope.launch {
            tracker.track(AnalyticsEvent(AnalyticsCategory.LEARN_WORDS_EVENT, action, mutableMapOf<String, Any>("tag" to tag)))
        }
    }
}
