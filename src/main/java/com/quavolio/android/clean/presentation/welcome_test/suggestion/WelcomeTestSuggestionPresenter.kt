package com.quavolio.android.clean.presentation.welcome_test.suggestion

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Offers the level test. Where the test needs premium, only a gold user goes on to it; the others
 * (and a failed check) are not let in.
 */
@InjectViewState
class WelcomeTestSuggestionPresenter(
    private val interactor: IWelcomeTestInteractor,
    private val premiumRequired: Boolean
) : MvpPresenter<WelcomeTestSuggestionView>() {

    private val disposables = CompositeDisposable()

    fun onPassTestClick() {
        if (!premiumRequired) {
            viewState.openManual()
            return
        }
        disposables.add(interactor.checkGoldUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isGold ->
                if (isGold) viewState.openManual() else viewState.openPayment()
            }, {
                viewState.showError()
            }))
    }

    fun onSkipClick() {
        viewState.closeTest()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
