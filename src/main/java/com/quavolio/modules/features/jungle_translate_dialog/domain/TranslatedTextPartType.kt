package com.quavolio.modules.features.jungle_translate_dialog.domain

/**
 * The part of the text a translation belongs to.
 */
enum class TranslatedTextPartType {
    TRANSLATED_WORD,
    TRANSLATED_PHRASES,
    TRANSLATE_SENTENCES
}
