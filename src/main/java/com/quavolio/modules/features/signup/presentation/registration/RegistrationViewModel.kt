/*
 * Drives one screen for both sign-in and sign-up. The mode decides whether each call goes to
 * loginInteractor or to registrationInteractor. Typed e-mail and password update the interactor's
 * model, and a validity check feeds isRegistrationAllowed in UiState. E-mail and social logins all
 * end in run, which sets isLoading while the call is pending and turns the LoginResults into
 * one-off Events. Every Rx subscription is kept in disposables, and all of them end in onCleared.
 */
package com.quavolio.modules.features.signup.presentation.registration

import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.android.clean.domain.interactors.ILoginInteractor
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor
import com.quavolio.android.neo.constants.NeoAnalyticsConst.OnboardingRegistrationAndLoginMethod
import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.core.global_constants.LoginMethod
import com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment.Companion.ModeScreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Both sets of social buttons start hidden until setMode's configuration answers, while the Google
 * button starts shown.
 */
data class UiState(
    val isGoogleButtonShown: Boolean = true,
    val isDefaultSocialButtonsVisible: Boolean = false,
    val isCsiSocialButtonsVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isRegistrationAllowed: Boolean = false
)

/**
 * One-off outcomes sent through postEvent, as opposed to the lasting UiState.
 */
sealed class Event {
    object InvalidEmail : Event()
    object AccountCreatedSuccessful : Event()
    class AccountCreationFailed(val err: String?) : Event()
    object InvalidCredentialsError : Event()
    object NetworkError : Event()
    object NeedEmailConfirm : Event()
    object NeedAccountBinding : Event()
    object NeedLanguageLevelSurvey : Event()
    class LoginSuccessful(val isNextApp: Boolean) : Event()
    class NewWelcomeChainUi(val isNewWelcomeChainUi: Boolean) : Event()
    /** A result this screen has no step for. */
    object ServiceUnavailable : Event()
}

/** Sign-in (login interactor) or sign-up (registration interactor) by e-mail or a social account. */
class RegistrationViewModel(
    private val loginInteractor: ILoginInteractor,
    private val registrationInteractor: IRegistrationInteractor,
) : BaseViewModel<UiState, Event>(UiState()) {

    private val disposables = CompositeDisposable()
    /**
     * Calls made before setMode go to the registration interactor.
     */
    private var mode = ModeScreen.SIGN_UP
    private val isSignIn get() = mode == ModeScreen.SIGN_IN

    fun setMode(modeScreen: ModeScreen) {
        mode = modeScreen
        // The localisation config is read from the interactor that matches the new mode, so
        // setMode must be called before this check can reflect sign-in.
        val config = if (isSignIn) loginInteractor.checkLocalizationValue() else registrationInteractor.checkLocalizationValue()
        disposables.add(
            config.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // isShowVk true shows the CSI buttons and hides the default ones. On an error
                    // the default buttons are shown and the CSI flag is left as it was.
                    setState(getState().copy(isCsiSocialButtonsVisible = it.isShowVk, isDefaultSocialButtonsVisible = !it.isShowVk))
                }, { setState(getState().copy(isDefaultSocialButtonsVisible = true)) })
        )
    }

    /**
     * An error posts false, so the screen gets an answer either way.
     */
    fun isNewWelcomeChainUi() {
        disposables.add(
            registrationInteractor.isNewWelcomeChainUi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ postEvent(Event.NewWelcomeChainUi(it)) }, { postEvent(Event.NewWelcomeChainUi(false)) })
        )
    }

    fun onTextEmailChanged(email: String) {
        if (isSignIn) loginInteractor.updateLoginModelEmail(email) else registrationInteractor.updateLoginModelEmail(email)
        // Each change starts a new validity check after the model has been updated.
        checkInput()
    }

    fun onTextPasswordChanged(password: String) {
        if (isSignIn) loginInteractor.updateLoginModelPassword(password) else registrationInteractor.updateLoginModelPassword(password)
        checkInput()
    }

    /**
     * The result only sets isRegistrationAllowed. An error counts as invalid input and disables
     * registration.
     */
    private fun checkInput() {
        val valid = if (isSignIn) loginInteractor.isInputDataValid() else registrationInteractor.isInputDataValid()
        disposables.add(
            valid.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(getState().copy(isRegistrationAllowed = it)) },
                    { setState(getState().copy(isRegistrationAllowed = false)) })
        )
    }

    /** Keeps the way of signing in that the user chose, for the analytics of the result. */
    fun onRegistrationButtonClicked(method: LoginMethod) {
        // The `when` has no else branch, so every LoginMethod constant must be mapped here before
        // the code compiles.
        val name = when (method) {
            LoginMethod.EMAIL -> OnboardingRegistrationAndLoginMethod.Email
            LoginMethod.GOOGLE -> OnboardingRegistrationAndLoginMethod.Google
            LoginMethod.FACEBOOK -> OnboardingRegistrationAndLoginMethod.Facebook
            LoginMethod.VK -> OnboardingRegistrationAndLoginMethod.VK
            LoginMethod.WECHAT -> OnboardingRegistrationAndLoginMethod.Wechat
            LoginMethod.HUAWEI -> OnboardingRegistrationAndLoginMethod.Huawei
        }.nameMethod
        val save = if (isSignIn) loginInteractor.saveNameMethodRegistrationAndLogin(name)
        else registrationInteractor.saveNameMethodRegistrationAndLogin(name)
        // The save's result and any error are ignored, and nothing here waits for it to finish.
        disposables.add(save.subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    /** Signs in or up with the e-mail and password typed; an invalid pair goes no further. */
    fun createAccount() {
        // Validity is checked again at tap time rather than read from UiState. Both false and an
        // error post InvalidEmail.
        val valid = if (isSignIn) loginInteractor.isInputDataValid() else registrationInteractor.isInputDataValid()
        disposables.add(
            valid.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ok ->
                    if (ok) run(if (isSignIn) loginInteractor.loginUser() else registrationInteractor.loginUser())
                    else postEvent(Event.InvalidEmail)
                }, { postEvent(Event.InvalidEmail) })
        )
    }

    /**
     * Each social callback first hands its token to the interactor, then loginExternal logs in
     * with it. Swapping the two steps would log in without the token.
     */
    fun onFacebookLoginSuccessful(userId: String, accessToken: String) {
        if (isSignIn) loginInteractor.loginUserViaFacebook(accessToken, "") else registrationInteractor.loginUserViaFacebook(accessToken, "")
        loginExternal()
    }

    fun onGoogleLoginSuccessful(token: String?, email: String?) {
        // A null token or e-mail is passed on as an empty string.
        if (isSignIn) loginInteractor.loginUserViaGooglePlus(token.orEmpty(), email.orEmpty())
        else registrationInteractor.loginUserViaGooglePlus(token.orEmpty(), email.orEmpty())
        loginExternal()
    }

    fun onVkLoginSuccessful(accessToken: String, email: String) {
        if (isSignIn) loginInteractor.loginUserViaVk(accessToken, email) else registrationInteractor.loginUserViaVk(accessToken, email)
        loginExternal()
    }

    fun onHuaweiAuthorization(idToken: String, email: String) {
        if (isSignIn) loginInteractor.loginUserViaHuawei(idToken, email) else registrationInteractor.loginUserViaHuawei(idToken, email)
        loginExternal()
    }

    /** The WeChat screen has set the social login data already; only the external login is left. */
    fun onWeChatLoginSuccessful() = loginExternal()

    private fun loginExternal() =
        run(if (isSignIn) loginInteractor.loginUserViaExternalAccount() else registrationInteractor.loginUserViaExternalAccount())

    /**
     * isLoading is set before the subscription starts, and both the success and the error path
     * clear it. A thrown error posts AccountCreationFailed with the error's message.
     */
    private fun run(login: Observable<LoginResults>) {
        setState(getState().copy(isLoading = true))
        disposables.add(
            login.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setState(getState().copy(isLoading = false))
                    onResult(result)
                }, {
                    setState(getState().copy(isLoading = false))
                    postEvent(Event.AccountCreationFailed(it.message))
                })
        )
    }

    private fun onResult(result: LoginResults) {
        when (result) {
            // For example, SUCCESSFUL in sign-in mode posts LoginSuccessful(false), and in sign-up
            // mode it posts AccountCreatedSuccessful.
            LoginResults.SUCCESSFUL ->
                if (isSignIn) postEvent(Event.LoginSuccessful(false)) else postEvent(Event.AccountCreatedSuccessful)
            // SUCCESSFUL_NEXT posts LoginSuccessful(true) whichever mode is set.
            LoginResults.SUCCESSFUL_NEXT -> postEvent(Event.LoginSuccessful(true))
            LoginResults.FAILED -> postEvent(Event.AccountCreationFailed(null))
            LoginResults.INET_ERROR -> postEvent(Event.NetworkError)
            LoginResults.INVALID_CREDENTIALS -> postEvent(Event.InvalidCredentialsError)
            LoginResults.NEED_ACCOUNT_BIND -> {
                // The save is only started here, so the event may reach the screen before the
                // account data is on disk.
                saveExternalInfo()
                postEvent(Event.NeedAccountBinding)
            }
            LoginResults.NEED_EMAIL_CONFIRMED -> {
                saveExternalInfo()
                postEvent(Event.NeedEmailConfirm)
            }
            // Any LoginResults value not listed above falls to the else branch and posts
            // ServiceUnavailable.
            LoginResults.NEED_PASS_LEVEL_SURVEY -> postEvent(Event.NeedLanguageLevelSurvey)
            else -> postEvent(Event.ServiceUnavailable)
        }
    }

    /** The social account waits on disk while the user confirms the e-mail or binds the account. */
    private fun saveExternalInfo() {
        val save = if (isSignIn) loginInteractor.saveCurrentExternalLoginInfoToDisk()
        else registrationInteractor.saveCurrentExternalRegistrationInfoToDisk()
        disposables.add(save.subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    override fun onCleared() {
        // Disposing also stops any save or login that is still pending.
        disposables.dispose()
    }
}
