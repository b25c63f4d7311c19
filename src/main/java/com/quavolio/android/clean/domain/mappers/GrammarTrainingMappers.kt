/*
 * Turns a finished-sentence state from grammar training into the translated-sentence model,
 * copying its correctness flag, sentence, answered words and sound file field for field.
 */
package com.quavolio.android.clean.domain.mappers

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel

fun GrammarTrainingStateModel.SentenceTranslationFinish.mapToGrammarTrainingTranslatedSentenceModel() =
        GrammarTrainingTranslatedSentenceModel(
                isAllWordsTranslatedCorrectly = isAllWordsTranslatedCorrectly,
                currentSentence = currentSentence,
                currentAnsweredWords = currentAnsweredWords,
                soundFile = soundFile
        )
