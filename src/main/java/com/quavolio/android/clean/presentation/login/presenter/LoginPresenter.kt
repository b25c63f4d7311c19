/*
 * Keeps the typed e-mail and password in the interactor and checks them again after each edit,
 * enabling the login button from the result. On first attach it also asks which login buttons to
 * show. Each login path records the method name first, then runs the login Observable on the IO
 * scheduler and maps each LoginResults on the main thread to a screen or a message. External
 * logins also save the login info to disk before the request. Subscriptions share one
 * CompositeDisposable, which is cleared on destroy.
 */
package com.quavolio.android.clean.presentation.login.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.android.clean.domain.interactors.ILoginInteractor
import com.quavolio.android.clean.presentation.login.view.LoginView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Sign-in by e-mail and password or by a social network token. The login result decides the next
 * screen: the dashboard, or the step the account still lacks.
 */
@InjectViewState
class LoginPresenter(private val interactor: ILoginInteractor) : MvpPresenter<LoginView>() {

    /** The social networks a token can come from. */
    enum class ExternalAccount { FACEBOOK, GOOGLE, VK, WECHAT, HUAWEI }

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
        // A failed validity check disables login instead of keeping the last state. Each call adds
        // a new subscription to the shared container.
        disposables.add(interactor.isInputDataValid()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.setLoginEnabled(it) }, { viewState.setLoginEnabled(false) }))
    }

    /**
     * loginUser starts only after the method name is saved. A failure in that save also ends in
     * the login error.
     */
    fun onLoginClick() = login(interactor.saveNameMethodRegistrationAndLogin(METHOD_EMAIL)
        .andThen(interactor.loginUser()))

    /** The account is kept on disk first, so the binding or language step can take it up. */
    fun onExternalAccountToken(account: ExternalAccount, token: String, email: String) {
        // The token and e-mail are handed to the interactor call for that network before the
        // shared external login runs.
        when (account) {
            ExternalAccount.FACEBOOK -> interactor.loginUserViaFacebook(token, email)
            ExternalAccount.GOOGLE -> interactor.loginUserViaGooglePlus(token, email)
            ExternalAccount.VK -> interactor.loginUserViaVk(token, email)
            ExternalAccount.WECHAT -> interactor.loginUserViaWeChat(token, email)
            ExternalAccount.HUAWEI -> interactor.loginUserViaHuawei(token, email)
        }
        onExternalAccountLogin(account)
    }

    /** The external login of the account whose login data is set. */
    fun onExternalAccountLogin(account: ExternalAccount) {
        // The method name is the enum name in lower case, so WECHAT becomes wechat. The login info
        // is saved to disk before the external login request is made.
        login(interactor.saveNameMethodRegistrationAndLogin(account.name.lowercase())
            .andThen(interactor.saveCurrentExternalLoginInfoToDisk())
            .andThen(interactor.loginUserViaExternalAccount()))
    }

    private fun login(request: Observable<LoginResults>) {
        // Progress is shown before subscribing and is hidden on both outcomes.
        viewState.showProgress()
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                viewState.hideProgress()
                onLoginResult(result)
            }, {
                viewState.hideProgress()
                viewState.showLoginError()
            }))
    }

    /**
     * Either kind of success opens the dashboard, and each NEED_ result opens its missing step.
     * FAILED and INVALID_COUNTRY share the generic login error.
     */
    private fun onLoginResult(result: LoginResults) = when (result) {
        LoginResults.SUCCESSFUL, LoginResults.SUCCESSFUL_NEXT -> viewState.openDashboard()
        LoginResults.NEED_LANGUAGE -> viewState.openSelectLanguage()
        LoginResults.NEED_ACCOUNT_BIND -> viewState.openBindAccounts()
        LoginResults.NEED_EMAIL_CONFIRMED -> viewState.openSetMail()
        LoginResults.NEED_PASS_CHAT_SURVEY -> viewState.openWelcomeChat()
        LoginResults.NEED_PASS_LEVEL_SURVEY -> viewState.openLevelSurvey()
        LoginResults.INVALID_CREDENTIALS -> viewState.showInvalidCredentials()
        LoginResults.INET_ERROR -> viewState.showNoConnection()
        LoginResults.FAILED, LoginResults.INVALID_COUNTRY -> viewState.showLoginError()
    }

    companion object {
        private const val METHOD_EMAIL = "email"
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
