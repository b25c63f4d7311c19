/*
 * Resolves a status code to the LanguageStatus whose networkId equals it, otherwise
 * LANG_STATUS_NON.
 */
@file:JvmName("LanguageDomainKt")

package com.quavolio.modules.features.language.domain.dto

fun getLanguageTypeByCode(languageStatusCode: String?): LanguageStatus {
    return LanguageStatus.values().firstOrNull { it.networkId.equals(languageStatusCode) }?: LanguageStatus.LANG_STATUS_NON
}
