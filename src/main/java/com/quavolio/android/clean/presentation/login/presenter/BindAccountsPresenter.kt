/*
 * On first attach, shows the e-mail and the social network type the interactor holds, and sets the
 * bind button from the interactor's validity check. Each edit updates the interactor and runs that
 * check again. The bind request runs on the IO scheduler, and its LoginResults are mapped on the
 * main thread to the dashboard or a message. All subscriptions sit in one CompositeDisposable,
 * which is cleared when the presenter is destroyed.
 */
package com.quavolio.android.clean.presentation.login.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor
import com.quavolio.android.clean.presentation.login.view.BindAccountsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Binds a social network account to the existing account of its e-mail: the user types that
 * account's password.
 */
@InjectViewState
class BindAccountsPresenter(private val interactor: IBindAccountInteractor) : MvpPresenter<BindAccountsView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Errors from these lookups are swallowed, which leaves the fields as they were.
        disposables.add(interactor.getEmail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showEmail(it) }, { }))
        disposables.add(interactor.getSocialNetworkType()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showSocialNetwork(it) }, { }))
        viewState.setBindEnabled(interactor.isInputDataValid())
    }

    fun onEmailChanged(email: String) {
        interactor.updateEmail(email)
        viewState.setBindEnabled(interactor.isInputDataValid())
    }

    fun onPasswordChanged(password: String) {
        interactor.updatePassword(password)
        viewState.setBindEnabled(interactor.isInputDataValid())
    }

    fun onBindClick() {
        viewState.showProgress()
        disposables.add(interactor.bindAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                viewState.hideProgress()
                // Both successful outcomes go to the dashboard. Any result not listed here,
                // including the NEED_ step results, falls through to the generic error.
                when (result) {
                    LoginResults.SUCCESSFUL, LoginResults.SUCCESSFUL_NEXT -> viewState.openDashboard()
                    LoginResults.INVALID_CREDENTIALS -> viewState.showInvalidCredentials()
                    LoginResults.INET_ERROR -> viewState.showNoConnection()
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
