package com.quavolio.android.clean.data.memory

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import io.reactivex.Completable
import io.reactivex.Single

/** The sentences picked for the grammar training being run. */
interface IGrammarTrainingSentenceLocalSource {
    fun putSentences(sentences: List<GrammarTrainingSentenceModel>): Completable
    fun getSentences(): Single<List<GrammarTrainingSentenceModel>>
}
