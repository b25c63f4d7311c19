/*
 * Declares what the presenter can ask of the sentence info screen. Loading state and the sentence
 * with its rule name keep their latest call for replay. Playing a sound and showing an error fall
 * under the interface-wide one-execution strategy, so each reaches a view only once.
 */
package com.quavolio.android.clean.presentation.grammar.view.info

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import java.io.File

/** One translated sentence of a grammar training, with its rule and sound. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface GrammarInfoView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSentence(sentence: GrammarTrainingTranslatedSentenceModel, ruleName: String)

    fun playSound(file: File)
    fun showError(error: Throwable)
}
