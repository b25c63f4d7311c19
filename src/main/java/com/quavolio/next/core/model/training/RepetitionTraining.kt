package com.quavolio.next.core.model.training

import com.quavolio.next.core.model.dictionary.Word

/** A started repetition training: its server id and the words to repeat, in order. */
data class RepetitionTraining(
    val uuid: String,
    val words: List<Word>
)
