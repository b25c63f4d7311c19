package com.quavolio.modules.features.language.data.response

/** Error codes the server puts in errorType of a language change. */
enum class ErrorLanguageTypeError(val id: Int) {
    TARGET_LANGUAGE_ALREADY_SELECTED(1),
    TARGET_LANGUAGE_NOT_SELECTED(2)
}
