/*
 * Lists the grammar rules and reacts to rule taps and to the screen resuming. loadRules shows the
 * list with a loading bar. onResume checks whether a rule was completed, calls
 * setNeedRefreshChecked if so, and then reloads. A tap selects the rule for training and opens it
 * once the selection is stored. Interactor work runs on io, view calls on the main thread, and the
 * composite is disposed with the presenter.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.rules

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IGrammarRulesInteractor
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The grammar rules. A tap selects the rule for training and opens it. When a rule was completed
 * meanwhile, coming back reloads the list.
 */
@InjectViewState
class GrammarRulesPresenter(
    private val interactor: IGrammarRulesInteractor
) : MvpPresenter<GrammarRulesView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRules()
    }

    /**
     * Each call shows the loading bar, and doFinally hides it after success, error or disposal.
     */
    fun loadRules() {
        viewState.showLoading(true)
        disposables.add(interactor.requestData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({ viewState.showRules(it) }, { viewState.showError(it) }))
    }

    /**
     * This is not a lifecycle method of the presenter, so it runs only when called. filter drops
     * false, so with no completed rule nothing follows. On true, setNeedRefreshChecked must
     * complete before loadRules runs.
     */
    fun onResume() {
        disposables.add(interactor.checkRuleCompleted()
            .filter { it }
            .flatMapSingle { interactor.setNeedRefreshChecked().toSingleDefault(true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadRules() }, { viewState.showError(it) }))
    }

    fun onRuleClick(rule: GrammarRulesModel) {
        // openRule runs only after selectRulesForTraining completes; on failure the error is shown
        // and nothing opens.
        disposables.add(interactor.selectRulesForTraining(rule)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.openRule(rule) }, { viewState.showError(it) }))
    }

    override fun onDestroy() {
        // Disposing here prevents a late reload or openRule from reaching the view after the
        // presenter is destroyed.
        disposables.dispose()
        super.onDestroy()
    }
}
