/*
 * Declares the native-language list and the stored choice. In NativeLangRepository, the OrDefault
 * read falls back instead of failing.
 */
package com.quavolio.modules.features.language.data.repository

import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import io.reactivex.Completable
import io.reactivex.Single

interface INativeLangRepository {
    fun getNativeList(): Single<List<LanguageNativeDomain>>
    fun getSelectedLanguageIso(): Single<String>
    fun getSelectedLanguageIsoOrDefault(): Single<String>
    fun setSelectedLanguageIso(languageIso: String): Completable
}
