/*
 * Loads the training sentences for a grammar rule from the API and keeps a selected list in a
 * local source for the training to read. The two steps are not linked here: a caller fetches and
 * then selects, and getSelectedGrammarTrainingSentences reads back only what was last put.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.memory.IGrammarTrainingSentenceLocalSource
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository
import io.reactivex.Completable
import io.reactivex.Single

class GrammarTrainingSentenceRepository(
        private val grammarApi: GrammarApi,
        private val grammarTrainingSentenceLocalSource: IGrammarTrainingSentenceLocalSource
) : IGrammarTrainingSentenceRepository {

    /**
     * Each subscription is a fresh request, and the result is not cached here.
     */
    override fun requestSentencesListByRuleId(ruleId: Int): Single<List<GrammarTrainingSentenceModel>> =
            grammarApi.getSentences(ruleId)

    override fun selectGrammarTrainingSentences(sentences: List<GrammarTrainingSentenceModel>): Completable =
            grammarTrainingSentenceLocalSource.putSentences(sentences)

    override fun getSelectedGrammarTrainingSentences(): Single<List<GrammarTrainingSentenceModel>> =
            grammarTrainingSentenceLocalSource.getSentences()
}
