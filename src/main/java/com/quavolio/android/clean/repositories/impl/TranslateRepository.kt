/*
 * Passes word translation requests straight to the translate API.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.TranslateApi
import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.repositories.ITranslateRepository
import io.reactivex.Single

class TranslateRepository(private val translateApi: TranslateApi) : ITranslateRepository {
    /**
     * Returns the API's Single as it is, so its result and any error reach the subscriber
     * unchanged.
     */
    override fun getTranslate(word: String): Single<WordTranslateResponse> = translateApi.getTranslate(word)
}
