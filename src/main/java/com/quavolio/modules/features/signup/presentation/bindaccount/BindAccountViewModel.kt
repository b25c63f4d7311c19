/*
 * Backs the account-binding screen. On creation it asks the interactor for a stored e-mail and the
 * social network type and posts them as events for the view. Each text change is passed to the
 * interactor, and whether login is allowed is recomputed. bindAccounts() runs the binding on the
 * io scheduler and turns its LoginResults into one Event. Every subscription sits in one
 * CompositeDisposable that onCleared disposes.
 */
package com.quavolio.modules.features.signup.presentation.bindaccount

import com.quavolio.android.R
import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor
import com.quavolio.modules.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * isLoading is true only while bindAccounts() waits; isLoginAllowed holds the interactor's answer
 * after the last text change.
 */
data class UiState(
    val isLoading: Boolean = false,
    val isLoginAllowed: Boolean = false
)

/**
 * The messages posted to the view; bindAccounts() only ever posts LoginSuccessful,
 * NeedLanguageLevelSurvey, InternetError, InvalidCredentialsError or LoginFailed.
 */
sealed class Event {
    class LoginSuccessful(val isNextApp: Boolean) : Event()
    object InternetError : Event()
    object InvalidCredentialsError : Event()
    object LoginFailed : Event()
    object RegistrationSuccessful : Event()
    object NeedLanguageLevelSurvey : Event()
    class AutoFillEmail(val email: String) : Event()
    class SocialNetworkName(val resId: Int) : Event()
}

/** Binds the social account of the sign-up to the existing account the user types in. */
class BindAccountViewModel(private val interactor: IBindAccountInteractor) : BaseViewModel<UiState, Event>(UiState()) {

    private val disposables = CompositeDisposable()

    init {
        // An empty stored e-mail posts nothing, and a failure is ignored, leaving the field to the
        // user.
        disposables.add(
            interactor.getEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.isNotEmpty()) postEvent(Event.AutoFillEmail(it)) }, {})
        )
        // A type socialNetworkNameRes doesn't know, or a failed lookup, posts no event.
        disposables.add(
            interactor.getSocialNetworkType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ type -> socialNetworkNameRes(type)?.let { postEvent(Event.SocialNetworkName(it)) } }, {})
        )
    }

    fun onTextEmailChanged(email: String) {
        interactor.updateEmail(email)
        // The flag is read back from the interactor after the update, so it reflects everything
        // the interactor now holds, not only the field that changed.
        setState(getState().copy(isLoginAllowed = interactor.isInputDataValid()))
    }

    fun onTextPasswordChanged(password: String) {
        interactor.updatePassword(password)
        setState(getState().copy(isLoginAllowed = interactor.isInputDataValid()))
    }

    fun bindAccounts() {
        // Set before subscribing; both the success and the error path clear it, so it is off again
        // once the call ends.
        setState(getState().copy(isLoading = true))
        disposables.add(
            interactor.bindAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setState(getState().copy(isLoading = false))
                    // Any result not listed below falls to LoginFailed.
                    postEvent(
                        when (result) {
                            LoginResults.SUCCESSFUL -> Event.LoginSuccessful(isNextApp = false)
                            // Differs from SUCCESSFUL only in the isNextApp flag the event
                            // carries.
                            LoginResults.SUCCESSFUL_NEXT -> Event.LoginSuccessful(isNextApp = true)
                            LoginResults.NEED_PASS_LEVEL_SURVEY -> Event.NeedLanguageLevelSurvey
                            LoginResults.INET_ERROR -> Event.InternetError
                            LoginResults.INVALID_CREDENTIALS -> Event.InvalidCredentialsError
                            else -> Event.LoginFailed
                        }
                    )
                }, {
                    // Any error in the stream is reported as a plain LoginFailed, not as
                    // InternetError.
                    setState(getState().copy(isLoading = false))
                    postEvent(Event.LoginFailed)
                })
        )
    }

    /**
     * The name of the social network for the screen's description, by the type's part before "-"
     * (e.g. "vk-mobile" is VK); null for a type it doesn't know.
     */
    private fun socialNetworkNameRes(type: String): Int? = when (type.substringBefore('-').lowercase()) {
        "google" -> R.string.social_network_google
        "facebook" -> R.string.social_network_facebook
        "vk" -> R.string.social_network_vk
        "wechat" -> R.string.social_network_wechat
        "huawei" -> R.string.social_network_huawei
        else -> null
    }

    override fun onCleared() {
        // Stops pending e-mail, type and binding work from posting to a cleared view model.
        disposables.dispose()
    }
}
