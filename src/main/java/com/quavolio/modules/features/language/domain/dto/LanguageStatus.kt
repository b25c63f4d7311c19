package com.quavolio.modules.features.language.domain.dto

/** Status of a language as the server codes it; unknown codes map to LANG_STATUS_NON. */
enum class LanguageStatus(val networkId: String) {
    LANG_STATUS_NON("non")
}
