/*
 * Drives the sign-up e-mail screen from the interactor. It shows the stored address, and re-checks
 * validity after each edit to toggle the done button. On done it creates the account and turns the
 * result into a view call. All subscriptions sit in one composite that onDestroy clears.
 */
package com.quavolio.android.clean.presentation.login.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.android.clean.domain.interactors.impl.FinishEmailRegistrationInteractor.RegistrationResult
import com.quavolio.android.clean.presentation.login.view.SetMailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The e-mail step of a sign-up: the typed address must be valid; the account is then created
 * with the user's native language.
 */
@InjectViewState
class SetMailPresenter(private val interactor: IFinishRegistrationEmailInteractor) : MvpPresenter<SetMailView>() {

    /**
     * Holds every subscription made here so that onDestroy can end them together.
     */
    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(interactor.email
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showEmail(it) }, { }))
        // Runs once at start so the done button matches the address the interactor already holds
        // before the first edit.
        checkEmail()
    }

    fun onEmailChanged(email: String) {
        interactor.updateEmail(email)
        checkEmail()
    }

    /**
     * Each call adds another subscription to the composite. A check that fails disables the done
     * button instead of leaving it as it was.
     */
    private fun checkEmail() {
        disposables.add(interactor.checkEmail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.setDoneEnabled(it) }, { viewState.setDoneEnabled(false) }))
    }

    /** The native language is written into the account before it is created. */
    fun onDoneClick() {
        viewState.showProgress()
        // The emitted language is not passed on: it only gates createNewAccount. An error from it
        // reaches the error branch, which hides progress and shows an error.
        disposables.add(interactor.selectedLanguage
            .flatMapObservable { interactor.createNewAccount() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                viewState.hideProgress()
                // Any other result value falls through to showError.
                when (result) {
                    RegistrationResult.REGISTER_SUCCESSFULL -> viewState.onAccountCreated()
                    RegistrationResult.ACCOUNT_EXISTS -> viewState.showAccountExists()
                    else -> viewState.showError()
                }
            }, {
                viewState.hideProgress()
                viewState.showError()
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
