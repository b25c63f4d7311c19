package com.quavolio.modules.features.brainstorm.domain.analytics

import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.core.analytics.AnalyticsEvent

object BrainstormEvents {

    /** The brainstorm button of the word-training list was tapped for a word set. */
    class BrainstormButtonTapped(targetLang: String, wordSetId: Long) : AnalyticsEvent(
        name = NeoAnalyticsConst.BrainstormEvent.ACTION_WORDS_SCREEN_BRAINSTORM_BUTTON_TAPPED,
        params = mapOf(
            "target_language" to targetLang,
            "wordsets" to mapWordSet(wordSetId).type
        )
    )

    // Fixed word set ids 1..3 name their own sets; any other id is a user set.
    private fun mapWordSet(id: Long): NeoAnalyticsConst.BrainstormEvent.WordSet = when (id) {
        1L -> NeoAnalyticsConst.BrainstormEvent.WordSet.USER_DICTIONARY
        2L -> NeoAnalyticsConst.BrainstormEvent.WordSet.CONTENT
        3L -> NeoAnalyticsConst.BrainstormEvent.WordSet.EXTENSION
        else -> NeoAnalyticsConst.BrainstormEvent.WordSet.USER_SETS
    }
}
