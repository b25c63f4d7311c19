package com.quavolio.android.clean.data.memory

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** The sentences answered in the grammar training being run, in order, and the one picked to show. */
interface IGrammarTrainingTranslatedSentenceLocalSource {
    fun getSentences(): Single<List<GrammarTrainingTranslatedSentenceModel>>
    fun putSentences(sentences: List<GrammarTrainingTranslatedSentenceModel>): Completable
    fun selectSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable
    fun getSelectedSentence(): Maybe<GrammarTrainingTranslatedSentenceModel>
}
