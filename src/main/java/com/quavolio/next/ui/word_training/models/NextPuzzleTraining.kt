/*
 * Describes one puzzle exercise: the word and its texts, optional media, character chunks and the
 * answer pieces.
 */
package com.quavolio.next.ui.word_training.models

import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import java.util.LinkedList

/**
 * Each construction without correctAnswer gets its own new empty LinkedList, and that list stays
 * mutable even though the property is val.
 */
data class NextPuzzleTraining(
	val wordId: Long = 0L,
	val questionText: String = "",
	val word: String = "",
	val transcription: String? = null,
	val fact: String? = null,
	val mediaUrl: String? = null,
	val chunkedWords: List<NextCharacterInputModel> = emptyList(),
	val correctAnswer: LinkedList<String> = LinkedList(),
)
