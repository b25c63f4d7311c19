package com.quavolio.modules.features.audio_training.training_recreate_sentences.domain

/** Where the user is with one sentence of a recreate-sentences training. */
enum class RecreateSentenceState {
    NOT_ANSWERED,
    ANSWER_IS_CORRECT,
    ANSWER_IS_WRONG
}
