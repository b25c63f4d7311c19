/*
 * Turns pause-screen clicks into interactor calls and view commands. Subscriptions are collected
 * in one CompositeDisposable, which is disposed when the presenter is destroyed.
 */
package com.quavolio.android.clean.presentation.welcome_test.pause.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IWelcomeTestQuestionsInteractor
import com.quavolio.android.clean.presentation.welcome_test.pause.WelcomeTestPauseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The paused test: going on restarts the question's timer where it stopped; leaving drops the test. */
@InjectViewState
class WelcomeTestPausePresenter(
    private val interactor: IWelcomeTestQuestionsInteractor
) : MvpPresenter<WelcomeTestPauseView>() {

    private val disposables = CompositeDisposable()

    fun onContinueClick() {
        disposables.add(interactor.resumeTimerIfPaused()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.resumeTest() }, { viewState.resumeTest() }))
    }

    fun onExitClick() {
        // Leaving calls no interactor method; the activity's closeTest handles the rest.
        viewState.closeTest()
    }

    override fun onDestroy() {
        // Disposing first stops a pending resume from reaching viewState after the presenter is
        // gone.
        disposables.dispose()
        super.onDestroy()
    }
}
