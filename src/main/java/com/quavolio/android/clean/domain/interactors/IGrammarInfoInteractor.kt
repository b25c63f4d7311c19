/*
 * Declares Rx lookups around one selected grammar sentence: the sentence paired with a string, a
 * word's WordTranslateResponse, and a File holding that sentence's sound.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import io.reactivex.Single
import java.io.File
import kotlin.Pair

interface IGrammarInfoInteractor {
    fun getSelectedSentence(): Single<Pair<GrammarTrainingTranslatedSentenceModel, String>>
    fun getTranslate(word: String): Single<WordTranslateResponse>
    fun getSoundFileForSelectedSentence(): Single<File>
}
