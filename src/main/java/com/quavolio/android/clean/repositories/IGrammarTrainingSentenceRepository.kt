/*
 * Fetches one grammar rule's sentences by rule id and holds a chosen list of them. The select call
 * stores that list and the get-selected call reads it back as a Single.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import io.reactivex.Completable
import io.reactivex.Single

interface IGrammarTrainingSentenceRepository {
    fun requestSentencesListByRuleId(ruleId: Int): Single<List<GrammarTrainingSentenceModel>>
    fun selectGrammarTrainingSentences(sentences: List<GrammarTrainingSentenceModel>): Completable
    fun getSelectedGrammarTrainingSentences(): Single<List<GrammarTrainingSentenceModel>>
}
