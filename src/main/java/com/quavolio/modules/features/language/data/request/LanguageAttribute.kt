package com.quavolio.modules.features.language.data.request

/** Which lists the language-list request asks for. */
data class LanguageAttribute(
    val language: Int = 1
)
