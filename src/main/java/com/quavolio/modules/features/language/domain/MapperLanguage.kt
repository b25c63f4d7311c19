/*
 * Converts language data from API responses, domain objects, the login model and bundled string
 * arrays into the domain and presentation types used by the language screens. Flag drawables come
 * from matching a language id against LanguageEnum entries with isIsoEqual. setFlagById falls back
 * to a placeholder drawable when nothing matches, while mapFlagByLanguage can return null. The
 * native-language mappers read two parallel string arrays, one of locale ids and one of display
 * names, and pair them by index.
 */
package com.quavolio.modules.features.language.domain

import android.content.Context
import com.quavolio.android.R
import com.quavolio.android.app.LeoApp
import com.quavolio.modules.features.language.data.response.LanguageResponse
import com.quavolio.modules.features.language.data.response.TargetLanguage
import com.quavolio.modules.features.language.domain.dto.LanguageDomain
import com.quavolio.modules.features.language.domain.dto.LanguageEnum
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import com.quavolio.modules.features.language.domain.dto.getLanguageTypeByCode
import com.quavolio.modules.features.language.domain.dto.isIsoEqual
import com.quavolio.modules.features.language.presentation.dto.LanguageItem
import com.quavolio.modules.features.language_locale.data.response.NativeLanguageResponse

/**
 * Copies each domain entry field by field, so an empty input gives an empty list. The flag comes
 * from mapFlagByLanguage, so an id with no LanguageEnum match yields a null flag rather than the
 * placeholder.
 */
fun mapperToLanguageItem(listLanguageDomain: List<LanguageDomain>): List<LanguageItem> {
    val listItem: MutableList<LanguageItem> = mutableListOf()
    listLanguageDomain.takeIf { it.isNotEmpty() }?.forEach { e ->
        listItem.add(
            LanguageItem(
            languageID = e.id,
            title = e.title,
            flag = mapFlagByLanguage(e.id),
            isTopTen = e.isTopTen,
            isCurrentLanguage = e.isCurrentLanguage,
            isActivated = e.isActivated,
            isChecked = e.isChecked,
            isComingSoon = e.isComingSoon,
                languageStatusEnum = e.languageStatusEnum)
        )
    }
    return listItem
}

fun mapFlagByLanguage(idLanguage: String) = LanguageEnum.values().firstOrNull { it.isIsoEqual(idLanguage) }?.flagResourse

/**
 * Puts every top entry first, marked isTopTen, then every other entry with isTopTen left at the
 * LanguageItem default. The numeric isComingSoon becomes true only when it equals 1, so 0 and 2
 * both map to false.
 */
fun mapperToLanguageItem(listResponse: LanguageResponse): List<LanguageItem> {
    val listItem: MutableList<LanguageItem> = mutableListOf()
        listResponse.data.language.top.forEach { e ->
            listItem.add(
                LanguageItem(
                languageID = e.id,
                title = e.name,
                flag = setFlagById(e.id),
                isTopTen = true,
                isComingSoon = e.isComingSoon == 1,
                languageStatusEnum = getLanguageTypeByCode(e.languageStatus)
            ))
        }
        listResponse.data.language.others.forEach { e ->
            listItem.add(LanguageItem(
                    languageID = e.id,
                    title = e.name,
                    flag = setFlagById(e.id),
                    isComingSoon = e.isComingSoon == 1,
                languageStatusEnum = getLanguageTypeByCode(e.languageStatus)
            ))
        }
    return listItem
}

fun setFlagById(languageId: String): Int {
    return LanguageEnum.values().firstOrNull { it.isIsoEqual(languageId) }?.flagResourse
            ?: R.drawable.ic_no_pic_flag
}

/**
 * Marks every activated language as activated, and marks as current only the one whose id equals
 * targetLanguageId. A null list yields an empty result.
 */
fun mapTargetLanguageFromLoginModel(targetLanguageId: String?, listActivatedLanguage: List<TargetLanguage>?): List<LanguageDomain> {
    val listLanguage: MutableList<LanguageDomain> = mutableListOf()
    listActivatedLanguage?.forEach { item ->
        if (targetLanguageId == item.id) {
            listLanguage.add(LanguageDomain(
                    id = item.id,
                    title = item.name,
                    isActivated = true,
                    isCurrentLanguage = true,
                    resFlagItem = setFlagById(item.id)))
        } else {
            listLanguage.add(LanguageDomain(
                    id = item.id,
                    title = item.name,
                    isTopTen = false,
                    isActivated = true,
                    resFlagItem = setFlagById(item.id)))
        }
    }
    return listLanguage
}


fun mapToLanguageNativeDomainListFromApi(response: NativeLanguageResponse): List<LanguageNativeDomain> {
    val result = mutableListOf<LanguageNativeDomain>()

    // Uses the global app context, unlike the resources-based variant below, which takes a
    // Context.
    val localesArray = LeoApp.context.resources.getStringArray(R.array.register_native_languages_locales)
    val nativeLangListArray = LeoApp.context.resources.getStringArray(R.array.register_native_languages)

    // Missing data, locales or top lists all produce an empty result, and entries with a null id
    // are dropped.
    response.data?.locales?.top?.forEach { item ->
        val id  = item.id
        if (id != null) {
            // The display name comes from the same index in the names array, so both arrays must
            // stay aligned. For example, an id found at position 3 takes the name at position 3.
            // An unknown id keeps the API name, and a null name becomes an empty string.
            val localeIndex = localesArray.indexOf(id)
            val name = (if (localeIndex >= 0) nativeLangListArray[localeIndex] else item.name) ?: ""

            result.add(LanguageNativeDomain(id = id, title = name, resFlagItem = setFlagById(id)))
        }
    }
    return result
}

fun mapToLanguageNativeDomainListFromResources(context: Context): List<LanguageNativeDomain> {
    val result = mutableListOf<LanguageNativeDomain>()

    val localesArray = context.resources.getStringArray(R.array.register_native_languages_locales)
    val nativeLangListArray = context.resources.getStringArray(R.array.register_native_languages)

    // index advances in step with forEach, so each locale id pairs with the name at the same
    // position. The names array must be at least as long as the locales array.
    var index = 0
    localesArray.forEach {
        result.add(LanguageNativeDomain(id = it, title = nativeLangListArray[index], resFlagItem = setFlagById(it)))
        index++
    }
    return result
}
