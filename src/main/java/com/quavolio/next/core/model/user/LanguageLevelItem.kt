package com.quavolio.next.core.model.user

/** A language level with the name the app shows for it. */
data class LanguageLevelItem(
    val level: LanguageLevel,
    val name: String,
)
