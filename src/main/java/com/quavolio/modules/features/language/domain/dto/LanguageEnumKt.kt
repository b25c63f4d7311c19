/*
 * Finds languages by code: isIsoEqual and the id-based lookups compare against id, while
 * findLanguageItemByLocale compares against networkIso; anything unmatched resolves through NON.
 */
@file:JvmName("LanguageEnumKt")

package com.quavolio.modules.features.language.domain.dto

fun LanguageEnum.isIsoEqual(iso: String) = this.id == iso || this.alternativeIds.contains(iso)

/**
 * Example: "in" finds INDONESIAN and returns "id"; an unknown code returns "non".
 */
fun findNetworkCodeByLocale(isoLanguage: String) = (LanguageEnum.values().firstOrNull { it.id == isoLanguage } ?: LanguageEnum.NON).networkIso

fun findLanguageItemByLocale(isoLanguage: String?) = LanguageEnum.values().firstOrNull { it.networkIso == isoLanguage } ?: LanguageEnum.NON

fun getLanguageTextDirection(isoLanguage: String) = (LanguageEnum.values().firstOrNull { it.id == isoLanguage } ?: LanguageEnum.NON).textDirection
