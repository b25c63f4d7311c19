/*
 * Declares the language operations: setting the target language, both as an Rx call with no
 * argument and as a suspend call by id, reading the full and activated language lists, and
 * updating the native language.
 */
package com.quavolio.modules.features.language.data.repository

import com.quavolio.modules.features.language.data.response.LanguageChangeResponse
import com.quavolio.modules.features.language.domain.dto.LanguageDomain
import com.quavolio.modules.features.language.presentation.dto.LanguageItem
import com.quavolio.next.common.domain.Result
import io.reactivex.Completable
import io.reactivex.Single

interface ILanguageRepository {
    fun setTargetLanguage(): Single<Boolean>
    /**
     * The response's errorType field can carry a server error code.
     */
    suspend fun setTargetLanguage(langId: String): Result<LanguageChangeResponse>
    fun updateTargetLanguageFromActiveList(targetLanguageId: String): Completable
    fun getLanguageList(isShouldDropCache: Boolean): Single<List<LanguageItem>>
    fun getLanguageActivatedList(): Single<List<LanguageDomain>>
    fun updateNativeLanguage(languageId: String): Completable
}
