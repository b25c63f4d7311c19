/*
 * Each data subclass holds what one mechanic needs for a single word. WordCardTraining,
 * TranslateTraining, AudioTraining and PuzzleTraining share only the abstract id.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.domain.models

import com.quavolio.commonui.view.answer_option_buttons.Answer
import com.quavolio.commonui.view.letter_input_view.CharacterInputModel
import java.util.LinkedList

/**
 * One word of a word-training mechanic. Type names the mechanic, State the outcome of a word in it.
 */
sealed class WordTraining {
    abstract val id: Int

    /**
     * Passed through intents and bundles as a Serializable. NeoWordTrainingActivity picks the
     * mechanic fragment per constant and saves TRANSLATE_WORD outcomes under WORD_TRANSLATE.
     */
    enum class Type {
        WORD_TRANSLATE,
        PUZZLE,
        AUDIO,
        WORD_CARD,
        TRANSLATE_WORD
    }

    /**
     * Also travels as a Serializable in the fragment results the mechanics send back.
     */
    enum class State {
        NONE,
        PASSED,
        FAILED
    }
}

data class WordCardTraining(
    override val id: Int,
    val word: String,
    val translation: String,
    val transcription: String?,
    val context: String?,
    val contextTranslation: String?,
    val imgURL: String?,
    val soundURL: String
) : WordTraining()

data class TranslateTraining(
    override val id: Int,
    val questionText: String,
    val transcription: String?,
    val soundURL: String,
    val answers: List<Answer>
) : WordTraining()

data class AudioTraining(
    override val id: Int,
    val soundURL: String,
    val word: String
) : WordTraining()

data class PuzzleTraining(
    override val id: Int,
    val translation: String,
    val word: String,
    val characters: List<CharacterInputModel>,
    val letters: LinkedList<String>
) : WordTraining()
