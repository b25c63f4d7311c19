/*
 * Declares word translation. Plain lookups return a WordTranslateResponse, and two variants return
 * WordTranslateResponseWithSourceWord, one of them marked offline. Adding a chosen variant to a
 * word set needs a FragmentActivity and the full response.
 */
package com.quavolio.android.clean.domain.interactors

import androidx.fragment.app.FragmentActivity
import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.models.WordTranslateResponseWithSourceWord
import io.reactivex.Completable
import io.reactivex.Single

interface ITranslateInteractor {
    fun getTranslation(word: String): Single<WordTranslateResponse>
    fun addTranslation(activity: FragmentActivity, word: WordTranslateResponse.TranslateVariant, wordString: String, wordSetId: Long, response: WordTranslateResponse): Completable
    fun getTranslationWithoutPunctuationSymbolsAroundWord(word: String): Single<WordTranslateResponseWithSourceWord>
    fun getTranslationWithoutPunctuationSymbolsAroundWordOffline(word: String): Single<WordTranslateResponseWithSourceWord>
}
