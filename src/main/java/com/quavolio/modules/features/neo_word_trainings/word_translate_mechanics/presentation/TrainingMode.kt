package com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation

/** Direction of the translate mechanic: the word is asked with its translations as answers, or the reverse. */
enum class TrainingMode {
    WORD_TRANSLATE,
    TRANSLATE_WORD
}
