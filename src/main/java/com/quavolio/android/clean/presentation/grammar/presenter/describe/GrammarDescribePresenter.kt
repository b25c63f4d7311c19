/*
 * Loads the grammar rule for taskId together with its sentences, and starts training on it.
 * loadRule fetches the pair, keeps it in loaded and shows the rule. onStartClick uses that same
 * pair to select the sentences and the rule, then asks the view to close. Start does nothing until
 * a load has succeeded. Work runs on io, results arrive on the main thread, and the composite is
 * disposed with the presenter.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.describe

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IGrammarDescribeInteractor
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentencesWithAllFilesLoadedModel
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The grammar rule of task [taskId] with its sentences; start selects the sentences and the rule for
 * the training.
 */
@InjectViewState
class GrammarDescribePresenter(
    private val interactor: IGrammarDescribeInteractor,
    private val taskId: Int
) : MvpPresenter<GrammarDescribeView>() {

    private val disposables = CompositeDisposable()
    /**
     * Null until the first successful load. Later loads overwrite it, and a failed load leaves the
     * previous pair in place.
     */
    private var loaded: Pair<GrammarRulesModel, GrammarTrainingSentencesWithAllFilesLoadedModel>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRule()
    }

    /**
     * Also callable apart from the first attach; each call shows the loading bar again and adds
     * another subscription to the composite.
     */
    fun loadRule() {
        viewState.showLoading(true)
        disposables.add(interactor.requestAllRuleWithSentences(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                loaded = it
                // Only the rule is shown; the sentences wait in loaded until start.
                viewState.showRule(it.first)
            }, { viewState.showError(it) }))
    }

    fun onStartClick() {
        // Destructures the stored pair; a click before any successful load returns here and
        // nothing happens.
        val (rule, sentences) = loaded ?: return
        // The view closes only after the selection completes, so a failure leaves the screen open
        // and shows the error.
        disposables.add(interactor.selectSentencesForTrainingWithOptSelectRule(sentences.sentences, rule)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.closeWithTrainingSelected() }, { viewState.showError(it) }))
    }

    override fun onDestroy() {
        // Disposing here keeps late results from writing loaded or calling the view after
        // destruction.
        disposables.dispose()
        super.onDestroy()
    }
}
