/*
 * Declares the Rx calls behind a completed grammar rule. The selected rule, its name and all
 * translated sentences are read as Singles. Marking the rule or a chosen sentence is a
 * Completable, and saving the training result yields a GrammarTrainingResultInfo.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.domain.GrammarTrainingResultInfo
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import io.reactivex.Completable
import io.reactivex.Single

interface IGrammarCompliteInteractor {
    fun getSelectedForLearnGrammarRulesModel(): Single<GrammarRulesModel>
    fun setRuleCompleted(): Completable
    fun selectSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable
    fun sentenceByRule(): Completable
    fun getAllTranslatedSentences(): Single<List<GrammarTrainingTranslatedSentenceModel>>
    fun getRuleName(): Single<String>
    fun saveTrainingResultWithGetAllInfo(): Single<GrammarTrainingResultInfo>
}
