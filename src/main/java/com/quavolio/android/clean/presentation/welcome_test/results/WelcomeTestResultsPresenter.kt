/*
 * Loads the highlighted results and sends them, or an error, to the view on the main thread. Exit
 * only forwards closeTest. The load subscription is disposed together with the presenter.
 */
package com.quavolio.android.clean.presentation.welcome_test.results

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Lists the answered questions with the right and wrong answers marked. */
@InjectViewState
class WelcomeTestResultsPresenter(
    private val interactor: IWelcomeTestInteractor
) : MvpPresenter<WelcomeTestResultsView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onFirstViewAttach runs once per presenter, so the results are not fetched again when the
        // fragment is recreated.
        disposables.add(interactor.getHighlightedResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showResults(it) }, { viewState.showError() }))
    }

    fun onExitClick() = viewState.closeTest()

    override fun onDestroy() {
        // Disposing before super stops a late result from reaching viewState.
        disposables.dispose()
        super.onDestroy()
    }
}
