/*
 * Keeps the answered sentences and the one picked to show in memory only, in @Volatile fields read
 * across Rx threads. The selection is independent of the list, and putting new sentences does not
 * clear it.
 */
package com.quavolio.android.clean.data.memory

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class GrammarTrainingTranslatedSentenceLocalSource : IGrammarTrainingTranslatedSentenceLocalSource {

    @Volatile
    private var sentences: List<GrammarTrainingTranslatedSentenceModel> = emptyList()

    @Volatile
    private var selected: GrammarTrainingTranslatedSentenceModel? = null

    override fun getSentences(): Single<List<GrammarTrainingTranslatedSentenceModel>> = Single.fromCallable { sentences }

    /**
     * Copied, so the caller can change its list afterwards without affecting the stored sentences.
     */
    override fun putSentences(sentences: List<GrammarTrainingTranslatedSentenceModel>): Completable =
            Completable.fromAction { this.sentences = ArrayList(sentences) }

    override fun selectSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable =
            Completable.fromAction { selected = sentence }

    /**
     * Completes empty until a sentence is selected, because Maybe.fromCallable turns null into
     * empty.
     */
    override fun getSelectedSentence(): Maybe<GrammarTrainingTranslatedSentenceModel> = Maybe.fromCallable { selected }
}
