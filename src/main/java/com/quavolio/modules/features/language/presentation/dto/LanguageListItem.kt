package com.quavolio.modules.features.language.presentation.dto

/** A row of a language list: a language or a "more languages" button. */
abstract class LanguageListItem(
    val id: String,
    var isChecked: Boolean = false
)
