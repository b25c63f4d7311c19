package com.quavolio.next.core.model.training

import com.quavolio.next.core.model.dictionary.Word

/** Words offered for the user to pick, and the interest they come from. */
data class WordTrainingPick(
    val words: List<Word>,
    val interest: WordSetInterest,
)
