/*
 * Describes one translation exercise: a question for a word, its sound and a list of answer
 * options.
 */
package com.quavolio.next.ui.word_training.models

import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import java.io.File

/**
 * Only soundFile can be reassigned after construction.
 */
data class NextTranslateTraining(
	val wordId: Long = 0L,
	val questionText: String? = null,
	val transcription: String? = null,
	val soundUrl: String? = null,
	var soundFile: File? = null,
	val answers: List<NextAnswer> = emptyList(),
)
