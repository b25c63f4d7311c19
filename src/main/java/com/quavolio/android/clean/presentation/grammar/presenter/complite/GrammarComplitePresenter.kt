/*
 * Drives the training result screen. On the first view attach it saves the result and then marks
 * the rule completed; only after both succeed does it show the result, and a failure in either
 * step goes to showError. A sentence tap stores the selection and, after that completes, asks the
 * view to open the sentence info. All work runs on the io scheduler and reports on the main
 * thread. Subscriptions live in one composite that is disposed with the presenter.
 */
package com.quavolio.android.clean.presentation.grammar.presenter.complite

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IGrammarCompliteInteractor
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.presentation.grammar.view.complite.GrammarCompliteView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The end of the grammar training: saves the result (queued when offline), marks the rule completed
 * and lists the translated sentences; a tap selects a sentence and opens its info.
 */
@InjectViewState
class GrammarComplitePresenter(
    private val interactor: IGrammarCompliteInteractor
) : MvpPresenter<GrammarCompliteView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        // toSingleDefault(result) passes the saved result on once setRuleCompleted completes, so
        // showResult receives what the save returned. doFinally hides the loading bar after
        // success, error or disposal.
        disposables.add(interactor.saveTrainingResultWithGetAllInfo()
            .flatMap { result -> interactor.setRuleCompleted().toSingleDefault(result) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({ viewState.showResult(it) }, { viewState.showError(it) }))
    }

    fun onSentenceClick(sentence: GrammarTrainingTranslatedSentenceModel) {
        // openSentenceInfo runs only after selectSentence completes; if it fails, the error is
        // shown and nothing opens.
        disposables.add(interactor.selectSentence(sentence)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.openSentenceInfo() }, { viewState.showError(it) }))
    }

    override fun onDestroy() {
        // Disposing stops pending callbacks from reaching the view state after the presenter is
        // gone; a disposed composite also disposes anything added to it later.
        disposables.dispose()
        super.onDestroy()
    }
}
