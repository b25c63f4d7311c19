/*
 * Sends the finished test's answers as soon as the first view attaches. The result drives the view
 * state: loading first, then either the finished state or an error. Retry and the three buttons
 * route back through the view state. The pending work is held until the presenter itself is
 * destroyed, not when a view detaches.
 */
package com.quavolio.android.clean.presentation.welcome_test.finish

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Sends the answers, then shows the level they give and how it changed; a failed send can be retried. */
@InjectViewState
class WelcomeTestFinishPresenter(
    private val interactor: IWelcomeTestInteractor
) : MvpPresenter<WelcomeTestFinishView>() {

    /**
     * Holds every send, so all of them are cancelled in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only for the first view, so a rotation does not send the answers a second time.
        saveResults()
    }

    /**
     * Each call adds a new subscription and leaves earlier ones in place. Results are moved to the
     * main thread before reaching the view state.
     */
    fun saveResults() {
        viewState.showLoading()
        disposables.add(interactor.saveTrainingResultsAndGetFinishedState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showFinished(it) }, { viewState.showError() }))
    }

    fun onShowResultsClick() = viewState.openResults()

    fun onRepeatClick() = viewState.repeatTest()

    fun onEndClick() = viewState.closeTest()

    /**
     * Disposing here cancels a send still in flight, so no callback reaches a destroyed presenter.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
