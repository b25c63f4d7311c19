/*
 * Holds one word's text, translation, context, transcription, media and display flags in mutable
 * fields, and derives from its training status whether it counts as learned.
 */
package com.quavolio.modules.features.words.presentation.dto

import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.modules.core.WordStatus

/**
 * Data-class equality and hashCode cover every constructor field, so changing any var changes
 * both.
 */
data class Word(
    val id: Long,
    var value: String = "",
    var translate: String = "",
    var trainingStatus: WordStatus = WordStatus.NOT_TRAINED,
    var isStatusVisible: Boolean = false,
    var context: String = "",
    var contextTranslation: String = "",
    var transcription: String = "",
    var imageUrl: String? = null,
    var soundUrl: String? = "",
    var soundFile: GetFileResult? = null,
    var isSelectedMode: Boolean = false,
    var translationId: Long? = null
) {
    /**
     * Both FINISHED_TRAINING and REPEATABLE count as learned; NOT_TRAINED and any other status
     * give false.
     */
    fun isLearned() = trainingStatus == WordStatus.FINISHED_TRAINING || trainingStatus == WordStatus.REPEATABLE
}
