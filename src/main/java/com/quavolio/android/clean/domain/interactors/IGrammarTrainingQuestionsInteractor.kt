/*
 * Declares a grammar training in which each step returns a fresh GrammarTrainingStateModel as a
 * Single. The steps are starting, answering by position index, going back a word, returning to a
 * sentence's first word, and advancing to the next sentence or the finish.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel
import io.reactivex.Single
import java.io.File

interface IGrammarTrainingQuestionsInteractor {
    fun createNewTrainingAndGetFirstWordInFirstSentenceState(): Single<GrammarTrainingStateModel>
    fun addAnswerWordAndCheckForCorrectWithGetNextWordState(answerPos: Int): Single<GrammarTrainingStateModel>
    fun getFirstWordOfCurrentSentenceState(): Single<GrammarTrainingStateModel>
    fun getNextSentenceOrFinishState(): Single<GrammarTrainingStateModel>
    fun getSoundFileForFinishedTraining(): Single<File>
    fun getSelectedForLearnGrammarRulesModel(): Single<GrammarRulesModel>
    fun getPreviousWordState(): Single<GrammarTrainingStateModel>
}
