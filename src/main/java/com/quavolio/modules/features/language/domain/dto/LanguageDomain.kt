/*
 * Mutable language model for lists: id, display title, flag drawable resource, several UI state
 * flags, and a LanguageStatus that defaults to LANG_STATUS_NON.
 */
package com.quavolio.modules.features.language.domain.dto

data class LanguageDomain(
        val id: String,
        var title: String,
        var resFlagItem: Int,
        var isTopTen: Boolean = false,
        var isCurrentLanguage: Boolean = false,
        var isActivated: Boolean = false,
        var isChecked: Boolean = false,
        var isComingSoon: Boolean = false,
        var isBeta: Boolean = false,
        var languageStatusEnum: LanguageStatus = LanguageStatus.LANG_STATUS_NON)
