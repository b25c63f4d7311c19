/*
 * Turns training domain models into the rows of the word selection screen.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.mapper

import com.quavolio.next.core.model.training.WordSetByInterest
import com.quavolio.next.core.model.training.WordTrainingPick
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.WordSelectionModel
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model.WordSetInterestItem

fun WordSetByInterest.asWordSetInterestItem(): WordSetInterestItem =
    WordSetInterestItem(id = id, title = title, isEnds = isReceivedAll == true)

fun WordTrainingPick.asWordSelectionModels(): List<WordSelectionModel> =
    words.map { WordSelectionModel(id = it.id, word = it.word, translate = it.translate, soundUrl = it.soundUrl, soundFile = it.soundFile) }
