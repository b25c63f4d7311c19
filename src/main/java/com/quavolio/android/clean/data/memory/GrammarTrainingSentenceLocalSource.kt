/*
 * Keeps the sentences of the current grammar training in memory only. A @Volatile field makes each
 * new list visible to readers on other Rx threads.
 */
package com.quavolio.android.clean.data.memory

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import io.reactivex.Completable
import io.reactivex.Single

class GrammarTrainingSentenceLocalSource : IGrammarTrainingSentenceLocalSource {

    @Volatile
    private var sentences: List<GrammarTrainingSentenceModel> = emptyList()

    /**
     * Copied, so later changes to the caller's list do not change what getSentences returns.
     */
    override fun putSentences(sentences: List<GrammarTrainingSentenceModel>): Completable =
            Completable.fromAction { this.sentences = ArrayList(sentences) }

    /** Empty until sentences are put. */
    override fun getSentences(): Single<List<GrammarTrainingSentenceModel>> = Single.fromCallable { sentences }
}
