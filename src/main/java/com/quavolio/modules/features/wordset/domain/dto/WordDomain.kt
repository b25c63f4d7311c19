package com.quavolio.modules.features.wordset.domain.dto

import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.modules.core.global_constants.WordProgress

/**
 * A word of a word set or of the user dictionary. [isAdded] is its learning status, [example] and
 * [translationExample] its context, [groupDate] the date group it is listed under.
 */
class WordDomain(
    wordId: Long,
    var wordValue: String = "",
    var translation: String = "",
    isAdded: Int = 0,
    var imageUrl: String? = null,
    example: String? = null,
    translationExample: String? = null,
    var transcription: String = "",
    var pronunciation: String? = null,
    groupDate: String = "",
    learningProgress: WordProgress = WordProgress.NOT_TRAINED,
    var repeatable: Boolean = false,
    var translationId: Long? = null,
    val translationList: List<TranslatedItemDomain> = emptyList(),
    val created: Long = 0L,
    val level: Int = 0
) {
    val id: Long = wordId
    var learningStatus: Int = isAdded
    var context: String? = example
    var contextTranslation: String? = translationExample
    val groupName: String = groupDate
    var progress: WordProgress = learningProgress
    /** The word's audio: its pronunciation url, or the cached file once it is loaded. */
    var soundUrl: String? = pronunciation
    var soundFile: GetFileResult? = null
    var selectedMode: Boolean = false
    var expanded: Boolean = true
    val isLearned: Boolean get() = learningStatus == LearningWordStatus.LEARNED.value

    enum class LearningWordStatus(val value: Int) {
        NOT_LEARNED(0),
        LEARNED(1)
    }
}
