/*
 * Native-language operations as Rx types: the activated list and the current choice arrive as
 * Singles, and changing the language, with or without clearing the user's data, is a Completable.
 */
package com.quavolio.modules.features.language.domain

import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import io.reactivex.Completable
import io.reactivex.Single

interface INativeLanguageInteractor {
    fun updateNativeLanguageWithClearAllData(): Completable
    fun updateNativeLanguageWithClearAllData(languageIso: String): Completable
    fun loadActivatedLanguage(): Single<List<LanguageNativeDomain>>
    fun getSelectedLanguage(): Single<LanguageNativeDomain>
    fun updateNativeLanguage(languageIso: String): Completable
}
