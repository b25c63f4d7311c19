/*
 * Builds analytics events for word trainings. Each nested event class takes its name from a
 * per-type lookup and attaches a shared map of the target language and the word set kind. Five
 * private name functions cover button taps, screen shows, starts, finishes and skips, and all five
 * follow the same per-type scheme. Only the finish event adds a screen type parameter. Name and
 * params are computed in the constructor, so they are fixed once an instance exists.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.domain.analytics

import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.core.analytics.AnalyticsEvent
import com.quavolio.modules.core.global_constants.WordTrainingType

object WordTrainingsEvents {

    /**
     * SAVANNAH and BRAIN_STORM have no name of their own here and get an empty string. The when
     * has no else branch, so a new WordTrainingType breaks compilation here and in the four
     * sibling functions until it gets a branch.
     */
    private fun getButtonTappedEventName(type: WordTrainingType): String {
        return when (type) {
            WordTrainingType.SAVANNAH,
            WordTrainingType.BRAIN_STORM -> ""
            WordTrainingType.LEO_SPRINT -> "words_screen_leosprint_button_tapped"
            WordTrainingType.REPETITION -> "words_screen_repeat_button_tapped"
            // WORD_TRANSLATE is reported with the "translateto" segment and TRANSLATE_WORD with
            // "translatefrom"; the same pairing holds in all five name functions.
            WordTrainingType.WORD_TRANSLATE -> "words_screen_translateto_button_tapped"
            WordTrainingType.TRANSLATE_WORD -> "words_screen_translatefrom_button_tapped"
            WordTrainingType.WORD_LISTENING -> "words_screen_audio_button_tapped"
            // WORD_BUILDER uses the "wordslego" segment and PHRASE_PUZZLE uses "phraselego",
            // matching the other name functions.
            WordTrainingType.WORD_BUILDER -> "words_screen_wordslego_button_tapped"
            WordTrainingType.PHRASE_PUZZLE -> "words_screen_phraselego_button_tapped"
            WordTrainingType.WORD_CARDS -> "words_screen_wordscard_button_tapped"
        }
    }

    /**
     * Uses the same type-to-segment scheme as the button names, with a "_screen_showed" ending.
     */
    private fun getTrainingsShowedEventName(type: WordTrainingType): String {
        return when (type) {
            WordTrainingType.SAVANNAH,
            WordTrainingType.BRAIN_STORM -> ""
            WordTrainingType.LEO_SPRINT -> "words_screen_leosprint_screen_showed"
            WordTrainingType.REPETITION -> "words_screen_repeat_screen_showed"
            WordTrainingType.WORD_TRANSLATE -> "words_screen_translateto_screen_showed"
            WordTrainingType.TRANSLATE_WORD -> "words_screen_translatefrom_screen_showed"
            WordTrainingType.WORD_LISTENING -> "words_screen_audio_screen_showed"
            WordTrainingType.WORD_BUILDER -> "words_screen_wordslego_screen_showed"
            WordTrainingType.PHRASE_PUZZLE -> "words_screen_phraselego_screen_showed"
            WordTrainingType.WORD_CARDS -> "words_screen_wordscard_screen_showed"
        }
    }

    /**
     * For example, LEO_SPRINT gives "words_screen_leosprint_start".
     */
    private fun getTrainingsStartEventName(type: WordTrainingType): String {
        return when (type) {
            WordTrainingType.SAVANNAH,
            WordTrainingType.BRAIN_STORM -> ""
            WordTrainingType.LEO_SPRINT -> "words_screen_leosprint_start"
            WordTrainingType.REPETITION -> "words_screen_repeat_start"
            WordTrainingType.WORD_TRANSLATE -> "words_screen_translateto_start"
            WordTrainingType.TRANSLATE_WORD -> "words_screen_translatefrom_start"
            WordTrainingType.WORD_LISTENING -> "words_screen_audio_start"
            WordTrainingType.WORD_BUILDER -> "words_screen_wordslego_start"
            WordTrainingType.PHRASE_PUZZLE -> "words_screen_phraselego_start"
            WordTrainingType.WORD_CARDS -> "words_screen_wordscard_start"
        }
    }

    /**
     * The optional screen type does not change the name; it goes into params instead.
     */
    private fun getTrainingFinishEventName(type: WordTrainingType): String {
        return when (type) {
            WordTrainingType.SAVANNAH,
            WordTrainingType.BRAIN_STORM -> ""
            WordTrainingType.LEO_SPRINT -> "words_screen_leosprint_finish"
            WordTrainingType.REPETITION -> "words_screen_repeat_finish"
            WordTrainingType.WORD_TRANSLATE -> "words_screen_translateto_finish"
            WordTrainingType.TRANSLATE_WORD -> "words_screen_translatefrom_finish"
            WordTrainingType.WORD_LISTENING -> "words_screen_audio_finish"
            WordTrainingType.WORD_BUILDER -> "words_screen_wordslego_finish"
            WordTrainingType.PHRASE_PUZZLE -> "words_screen_phraselego_finish"
            WordTrainingType.WORD_CARDS -> "words_screen_wordscard_finish"
        }
    }

    /**
     * Uses the same segments again, with a "_skip_tapped" ending.
     */
    private fun getSkipTappedEventName(type: WordTrainingType): String {
        return when (type) {
            WordTrainingType.SAVANNAH,
            WordTrainingType.BRAIN_STORM -> ""
            WordTrainingType.LEO_SPRINT -> "words_screen_leosprint_skip_tapped"
            WordTrainingType.REPETITION -> "words_screen_repeat_skip_tapped"
            WordTrainingType.WORD_TRANSLATE -> "words_screen_translateto_skip_tapped"
            WordTrainingType.TRANSLATE_WORD -> "words_screen_translatefrom_skip_tapped"
            WordTrainingType.WORD_LISTENING -> "words_screen_audio_skip_tapped"
            WordTrainingType.WORD_BUILDER -> "words_screen_wordslego_skip_tapped"
            WordTrainingType.PHRASE_PUZZLE -> "words_screen_phraselego_skip_tapped"
            WordTrainingType.WORD_CARDS -> "words_screen_wordscard_skip_tapped"
        }
    }

    /**
     * Every event shares these params: the target language and the word set kind derived from the
     * numeric id. For example, wordSetId 2 with no screen type gives exactly two keys, with
     * wordsets set to CONTENT's type.
     */
    private fun getParams(
        targetLang: String,
        wordSetId: Long,
        typeOfScreen: NeoAnalyticsConst.NeoWordTrainingEvent.FinishTrainingsScreenType? = null
    ): Map<String, Any> {
        // The map is mutable so the optional screen type key can be added below.
        val params = mutableMapOf<String, Any>(
            "target_language" to targetLang,
            "wordsets" to mapWordSet(wordSetId).type
        )
        // A null screen type leaves the key out entirely rather than storing a null, which
        // Map<String, Any> could not hold.
        typeOfScreen?.let {
            params.put("type_of_screen", it.type)
        }
        return params
    }

    // Fixed word set ids map to their own sets, any other id is a user set
    private fun mapWordSet(id: Long): NeoAnalyticsConst.BrainstormEvent.WordSet {
        // For example, id 3 gives EXTENSION, while 0, a negative id or any id above 3 falls into
        // USER_SETS.
        return when (id) {
            1L -> NeoAnalyticsConst.BrainstormEvent.WordSet.USER_DICTIONARY
            2L -> NeoAnalyticsConst.BrainstormEvent.WordSet.CONTENT
            3L -> NeoAnalyticsConst.BrainstormEvent.WordSet.EXTENSION
            else -> NeoAnalyticsConst.BrainstormEvent.WordSet.USER_SETS
        }
    }

    /**
     * Sent when a training's button is tapped; both name and params come from the companion
     * helpers during construction.
     */
    class WordTrainingsButtonTapped(type: WordTrainingType, targetLang: String, wordSetId: Long) :
        AnalyticsEvent(
            name = getButtonTappedEventName(type),
            params = getParams(targetLang, wordSetId)
        )

    /**
     * Sent when a training screen is shown, with the same two params as the button event.
     */
    class WordTrainingsShowed(type: WordTrainingType, targetLang: String, wordSetId: Long) :
        AnalyticsEvent(
            name = getTrainingsShowedEventName(type),
            params = getParams(targetLang, wordSetId)
        )

    /**
     * Sent when a training starts, with the same two params.
     */
    class WordTrainingsStart(type: WordTrainingType, targetLang: String, wordSetId: Long) :
        AnalyticsEvent(
            name = getTrainingsStartEventName(type),
            params = getParams(targetLang, wordSetId)
        )

    /**
     * This is the only event that passes typeOfScreen; passing null leaves type_of_screen out of
     * params.
     */
    class WordTrainingFinish(
        type: WordTrainingType,
        targetLang: String,
        wordSetId: Long,
        typeOfScreen: NeoAnalyticsConst.NeoWordTrainingEvent.FinishTrainingsScreenType?
    ) : AnalyticsEvent(
        name = getTrainingFinishEventName(type),
        params = getParams(targetLang, wordSetId, typeOfScreen)
    )

    /**
     * Sent when skip is tapped inside a training, with the same two params.
     */
    class WordTrainingSkipTapped(type: WordTrainingType, targetLang: String, wordSetId: Long) :
        AnalyticsEvent(
            name = getSkipTappedEventName(type),
            params = getParams(targetLang, wordSetId)
        )
}
