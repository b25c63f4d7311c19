/*
 * Models the states of a grammar training run as a sealed hierarchy: a sentence being translated
 * word by word, a finished sentence with its sound file, and the end of the training. Both data
 * states carry the list of per-sentence states and the current sentence with its index, and their
 * getters read everything else from those fields.
 */
package com.quavolio.android.clean.models.grammar_training

import com.quavolio.android.clean.models.GetFileResult

sealed class GrammarTrainingStateModel {

    /**
     * The getters index lazily, so an out-of-range currentTrainingWordIndex or
     * currentSentenceIndex throws IndexOutOfBoundsException only when a getter is read, not at
     * construction.
     */
    data class WordTranslationProcess(
            val currentTrainingWordIndex: Int,
            val allSentencesTranslationStates: List<GrammarTrainingSentenceState>,
            val trainingName: String,
            val currentSentence: GrammarTrainingSentenceModel,
            val currentSentenceIndex: Int,
            val currentAnsweredWords: List<TrainingAnsweredWordModel>
    ) : GrammarTrainingStateModel() {

        val currentTrainingWord: GrammarTrainingWordModel
            get() = currentSentence.words[currentTrainingWordIndex]

        val currentTrainingWordVariants: List<String>
            get() = currentSentence.words[currentTrainingWordIndex].variants

        val currentSentenceTranslation: String
            get() = currentSentence.translation

        val currentSentenceTranslationState: GrammarTrainingSentenceState
            get() = allSentencesTranslationStates[currentSentenceIndex]
    }

    /**
     * Holds the same sentence fields as WordTranslationProcess, minus the word index, plus the
     * result flag and the fetched sound file.
     */
    data class SentenceTranslationFinish(
            val isAllWordsTranslatedCorrectly: Boolean,
            val soundFile: GetFileResult,
            val allSentencesTranslationStates: List<GrammarTrainingSentenceState>,
            val trainingName: String,
            val currentSentence: GrammarTrainingSentenceModel,
            val currentSentenceIndex: Int,
            val currentAnsweredWords: List<TrainingAnsweredWordModel>
    ) : GrammarTrainingStateModel() {

        val currentSentenceTranslation: String
            get() = currentSentence.translation

        val currentSentenceSoundUrl: String
            get() = currentSentence.soundUrl
    }

    /**
     * Has no data, and as an object it is a single instance, so every reference compares equal.
     */
    object TrainingFinished : GrammarTrainingStateModel()
}
