/*
 * Turns one BaseTrainingWordModel into the model each training screen needs: a word card, a
 * translation quiz in either direction, an audio task or a letter puzzle. Both quiz directions
 * share one answer builder that keeps the matching options plus up to three others. Answer options
 * and puzzle letters are put in random order except in test mode.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.domain.mappers

import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.commonui.view.answer_option_buttons.Answer
import com.quavolio.commonui.view.letter_input_view.CharacterInputModel
import com.quavolio.modules.core.mapper.filterContextEmptyValue
import com.quavolio.modules.core.mapper.filterStubImageUrl
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.AudioTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.BaseTrainingWordModel
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.PuzzleTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.TranslateTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordCardTraining
import java.util.LinkedList

/**
 * The card keeps every field, but the context, its translation and the image URL pass through the
 * shared filters first.
 */
fun BaseTrainingWordModel.toWordCard() = WordCardTraining(
    id,
    word,
    translation,
    transcription,
    context.filterContextEmptyValue(),
    contextTranslation.filterContextEmptyValue(),
    imgURL.filterStubImageUrl(),
    soundURL
)

/**
 * The word is the prompt. Each option's text is replaced by its wordText and counts as correct
 * when it equals this model's translation.
 */
fun BaseTrainingWordModel.toWordTranslateTraining() = TranslateTraining(
    this.id,
    this.word,
    this.transcription,
    this.soundURL,
    this.answers.map { it.copy(answerText = it.wordText) }.mapToTranslateTrainingAnswers(this.translation)
)

/**
 * Reverse direction: the translation is the prompt, and options keep their answerText and are
 * correct when they equal the word.
 */
fun BaseTrainingWordModel.toTranslateWordTraining() = TranslateTraining(
    this.id,
    this.translation,
    this.transcription,
    this.soundURL,
    this.answers.mapToTranslateTrainingAnswers(this.word)
)

/**
 * Correctness is exact, case-sensitive equality with the given text. For example, six options with
 * one match give four answers; with no match, only up to three wrong options remain.
 */
fun List<BaseTrainingWordModel.Answer>.mapToTranslateTrainingAnswers(translation: String): List<Answer> {
    val correctAnswers = this.map {
        Answer(it.answerText, it.answerText == translation)
    }
    val correctAnswer = correctAnswers.filter { it.isCorrect }
    val wrongAnswers = correctAnswers.filter { !it.isCorrect }
    // The three wrong options are picked by position; their order is randomized only at the end.
    val shuffeledWrongAnswers = wrongAnswers.take(3)

    return mutableListOf<Answer>().apply {
        addAll(correctAnswer)
        addAll(shuffeledWrongAnswers)

        // In test mode the list stays with correct answers first, so results are predictable.
        if (!LeoDevConfig.isTestMode()) shuffle()
    }
}

fun BaseTrainingWordModel.toAudioTraining() = AudioTraining(
    this.id,
    this.soundURL,
    this.word
)

fun BaseTrainingWordModel.toPuzzleTraining(): PuzzleTraining {
    // Letters of the word without whitespace and punctuation
    val letters = this.word.replace("([\\s]+)|([\\p{Punct}]+)".toRegex(), "")
        .toList()
        .map { it.toString() }
    // Makes one input model per distinct letter, ignoring case, with its total count. For example,
    // "Level" gives l with 2, e with 2 and v with 1.
    val characters = letters
        .map { it.lowercase() }
        .toSet().map { letter ->
            CharacterInputModel(letter, letters.count { chr -> chr.equals(letter, true) })
        }
    // The LinkedList keeps the letters in word order and original case, while the character pool
    // is shuffled outside test mode.
    return PuzzleTraining(
        this.id,
        this.translation,
        this.word,
        if (!LeoDevConfig.isTestMode()) characters.shuffled() else characters,
        LinkedList(letters)
    )
}
