/*
 * Names the two directions a word-translation training session can run in.
 */
package com.quavolio.modules.features.word_translate.presentation

enum class TrainingMode {
    WORD_TRANSLATE, TRANSLATE_WORD
}
