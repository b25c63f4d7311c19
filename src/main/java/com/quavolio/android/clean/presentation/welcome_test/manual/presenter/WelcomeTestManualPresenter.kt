/*
 * Loads and stores the questions for the user's current level when the first view attaches.
 * Meanwhile the view state shows loading, then the instructions or an error. Start and cancel are
 * forwarded as navigation commands. Nothing blocks the start button here, but the fragment enables
 * it only while content is shown. The load is cancelled when the presenter is destroyed.
 */
package com.quavolio.android.clean.presentation.welcome_test.manual.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import com.quavolio.android.clean.presentation.welcome_test.manual.view.WelcomeTestManualView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Explains the test while the questions for the user's level load; the test starts once they are saved. */
@InjectViewState
class WelcomeTestManualPresenter(
    private val interactor: IWelcomeTestInteractor
) : MvpPresenter<WelcomeTestManualView>() {

    /**
     * Holds every load started by loadTest, including retries, until onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only the first attached view triggers a load, so a rotation reuses the earlier result.
        loadTest()
    }

    /**
     * Also called by the error view's retry. Each call shows loading and adds a new subscription.
     * Results are moved to the main thread before reaching the view.
     */
    fun loadTest() {
        viewState.showLoading()
        disposables.add(interactor.getAndSaveLocalTestDataByCurrentUserLevel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showContent() }, { viewState.showError() }))
    }

    /**
     * It does not check that loading succeeded, so it depends on the fragment enabling the button
     * only with content shown.
     */
    fun onStartClick() {
        viewState.openQuestions()
    }

    fun onCancelClick() {
        viewState.closeTest()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
