/*
 * Follows the login flow for sign-up. Edits go to the interactor and run its validity check again
 * to enable the registration button, and the first attach asks which social buttons to show. Each
 * sign-up records its method name, runs on the IO scheduler and turns the LoginResults into
 * navigation or a message on the main thread. Social sign-ups also save the registration info to
 * disk first. One CompositeDisposable holds every subscription and is cleared on destroy.
 */
package com.quavolio.android.clean.presentation.login.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor
import com.quavolio.android.clean.presentation.login.presenter.LoginPresenter.ExternalAccount
import com.quavolio.android.clean.presentation.login.view.RegistrationView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Sign-up by e-mail and password or by a social network token. The result decides the next
 * screen; a new account goes on to the welcome chat (the new or the old one, as the config says).
 */
@InjectViewState
class RegistrationPresenter(private val interactor: IRegistrationInteractor) : MvpPresenter<RegistrationView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(interactor.checkLocalizationValue()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showLoginButtons(it) }, { }))
        checkInput()
    }

    fun onEmailChanged(email: String) {
        interactor.updateLoginModelEmail(email)
        checkInput()
    }

    fun onPasswordChanged(password: String) {
        interactor.updateLoginModelPassword(password)
        checkInput()
    }

    private fun checkInput() {
        // An error from the check disables the button.
        disposables.add(interactor.isInputDataValid()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.setRegistrationEnabled(it) }, { viewState.setRegistrationEnabled(false) }))
    }

    /**
     * The method name is saved before loginUser runs, and a failure in either step ends in the
     * registration error.
     */
    fun onRegistrationClick() = register(interactor.saveNameMethodRegistrationAndLogin(METHOD_EMAIL)
        .andThen(interactor.loginUser()))

    /** The account is kept on disk first, so the binding or language step can take it up. */
    fun onExternalAccountToken(account: ExternalAccount, token: String, email: String) {
        // Each supported network hands its token and e-mail to the interactor before the shared
        // sign-up chain below.
        when (account) {
            ExternalAccount.FACEBOOK -> interactor.loginUserViaFacebook(token, email)
            ExternalAccount.GOOGLE -> interactor.loginUserViaGooglePlus(token, email)
            ExternalAccount.VK -> interactor.loginUserViaVk(token, email)
            ExternalAccount.HUAWEI -> interactor.loginUserViaHuawei(token, email)
            // WeChat has no sign-up here. Returning the view call ends the function after showing
            // the registration error, so both the interactor call and the request are skipped.
            ExternalAccount.WECHAT -> return viewState.showRegistrationError()
        }
        // The method name is the enum name in lower case, so HUAWEI becomes huawei.
        register(interactor.saveNameMethodRegistrationAndLogin(account.name.lowercase())
            .andThen(interactor.saveCurrentExternalRegistrationInfoToDisk())
            .andThen(interactor.loginUserViaExternalAccount()))
    }

    private fun register(request: Observable<LoginResults>) {
        // Progress appears before the request and is hidden on success or error.
        viewState.showProgress()
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                viewState.hideProgress()
                onResult(result)
            }, {
                viewState.hideProgress()
                viewState.showRegistrationError()
            }))
    }

    private fun onResult(result: LoginResults) {
        when (result) {
            LoginResults.SUCCESSFUL, LoginResults.SUCCESSFUL_NEXT -> viewState.openDashboard()
            LoginResults.NEED_LANGUAGE -> viewState.openSelectLanguage()
            LoginResults.NEED_ACCOUNT_BIND -> viewState.openBindAccounts()
            LoginResults.NEED_EMAIL_CONFIRMED -> viewState.openSetMail()
            // The welcome chat needs one more lookup to choose its UI. A failed lookup falls back
            // to false, which is why this subscription has no error handler.
            LoginResults.NEED_PASS_CHAT_SURVEY -> disposables.add(interactor.isNewWelcomeChainUi()
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newUi -> viewState.openWelcomeChat(newUi) })
            LoginResults.NEED_PASS_LEVEL_SURVEY -> viewState.openLevelSurvey()
            LoginResults.INVALID_CREDENTIALS -> viewState.showInvalidCredentials()
            LoginResults.INET_ERROR -> viewState.showNoConnection()
            // FAILED and INVALID_COUNTRY both show the generic registration error.
            LoginResults.FAILED, LoginResults.INVALID_COUNTRY -> viewState.showRegistrationError()
        }
    }

    companion object {
        private const val METHOD_EMAIL = "email"
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
