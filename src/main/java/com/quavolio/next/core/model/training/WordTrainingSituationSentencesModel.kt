/*
 * Holds the data for one sentence exercise, including a character-input puzzle.
 */
package com.quavolio.next.core.model.training

import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import java.util.LinkedList

/**
 * Every field has a default, null or an empty collection, so any subset can be supplied;
 * correctAnswer is a mutable LinkedList, while options and puzzle are read-only lists.
 */
data class WordTrainingSituationSentencesModel(
    val id: Int? = null,
    val word: String? = null,
    val template: String? = null,
    val options: List<String?> = emptyList(),
    val puzzle: List<NextCharacterInputModel> = emptyList(),
    val answer: String? = null,
    val translate: String? = null,
    val firstAnswerPart: String? = null,
    val secondAnswerPart: String? = null,
    val trnscript: String? = null,
    val pronounce: String? = null,
    val fact: String? = null,
    val correctAnswer: LinkedList<String?> = LinkedList()
)
