/*
 * A row for one language in the language lists; its id and checked flag are kept in the base row
 * class.
 */
package com.quavolio.modules.features.language.presentation.dto

import com.quavolio.modules.features.language.domain.dto.LanguageStatus

class LanguageItem(
    languageID: String,
    val title: String,
    flag: Int?,
    val isTopTen: Boolean = false,
    var isCurrentLanguage: Boolean = false,
    var isActivated: Boolean = false,
    isChecked: Boolean = false,
    val isComingSoon: Boolean = false,
    val languageStatusEnum: LanguageStatus = LanguageStatus.LANG_STATUS_NON
) : LanguageListItem(languageID, isChecked) {
    /**
     * Null when the language has no flag; the adapter then draws a placeholder flag.
     */
    val flagImage: Int? = flag
}
