/*
 * Looks up a word's translation and returns the WordTranslateResponse once as a Single.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import io.reactivex.Single

interface ITranslateRepository {
    fun getTranslate(word: String): Single<WordTranslateResponse>
}
