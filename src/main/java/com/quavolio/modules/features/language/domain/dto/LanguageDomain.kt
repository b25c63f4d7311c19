package com.quavolio.modules.features.language.domain.dto

/**
 * id is read-only; the other fields are mutated in place, and status defaults to LANG_STATUS_NON.
 */
data class LanguageDomain(
        val id: String,
        var title: String,
        var resFlagItem: Int,
        var isTopTen: Boolean,
        var isCurrentLanguage: Boolean,
        var isActivated: Boolean,
        var isChecked: Boolean,
        var isComingSoon: Boolean,
        var isBeta: Boolean,
        var languageStatusEnum: LanguageStatus = LanguageStatus.LANG_STATUS_NON)
