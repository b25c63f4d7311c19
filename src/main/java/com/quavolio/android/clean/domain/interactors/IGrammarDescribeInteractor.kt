/*
 * Declares how a grammar rule's description gets its data. Sentences for a rule id come with their
 * files loaded, and rules are looked up by task id, alone or paired with those sentences. A
 * Completable selects sentences for training, with a rule that may be null.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentencesWithAllFilesLoadedModel
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Pair

interface IGrammarDescribeInteractor {
    fun requestSentencesByRule(ruleId: Int): Single<GrammarTrainingSentencesWithAllFilesLoadedModel>
    fun selectSentencesForTrainingWithOptSelectRule(sentences: List<GrammarTrainingSentenceModel>, rule: GrammarRulesModel?): Completable
    fun requestAllRulesAndGetWithTaskId(taskId: Int): Single<GrammarRulesModel>
    fun requestAllRuleWithSentences(taskId: Int): Single<Pair<GrammarRulesModel, GrammarTrainingSentencesWithAllFilesLoadedModel>>
}
