/*
 * A grammar training result comes in two shapes that share the sentences, the name and the mistake
 * count. Only SavedResult adds the repeat interval, so a when over this sealed class needs just
 * these two branches.
 */
package com.quavolio.android.clean.domain

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel

/** The end of a grammar training: saved on the server (with the repeat interval) or not yet. */
sealed class GrammarTrainingResultInfo {
    abstract val translatedSentences: List<GrammarTrainingTranslatedSentenceModel>
    abstract val trainingName: String
    /**
     * The number of mistakes made during the training.
     */
    abstract val mistakesNum: Int

    /**
     * Adds daysCountForRepeat, a count of days held as a Long.
     */
    data class SavedResult(
            override val translatedSentences: List<GrammarTrainingTranslatedSentenceModel>,
            override val trainingName: String,
            override val mistakesNum: Int,
            val daysCountForRepeat: Long
    ) : GrammarTrainingResultInfo()

    data class UnsavedResult(
            override val translatedSentences: List<GrammarTrainingTranslatedSentenceModel>,
            override val trainingName: String,
            override val mistakesNum: Int
    ) : GrammarTrainingResultInfo()
}
