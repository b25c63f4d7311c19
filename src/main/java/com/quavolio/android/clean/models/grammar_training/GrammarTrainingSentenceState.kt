package com.quavolio.android.clean.models.grammar_training

/** Where a sentence of a grammar training stands. */
enum class GrammarTrainingSentenceState {
    UNANSWERED,
    CURRENTLY_RUN,
    CORRECT,
    INCORRECT
}
