/*
 * Backs the e-mail confirmation step of a social sign-up. At creation it loads the selected
 * interface language into UiState and posts any stored e-mail for autofill. updateEmail stores
 * each edit and rechecks it to enable the button. onCreateAccountClick creates the account and
 * maps the RegistrationResult to an Event, and an existing account leads to binding. E-mail checks
 * go through a SerialDisposable and all other work through a CompositeDisposable; onCleared
 * disposes both.
 */
package com.quavolio.modules.features.signup.presentation.confirmemail

import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.android.clean.domain.interactors.impl.FinishEmailRegistrationInteractor.RegistrationResult
import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

/**
 * defaultLocale stays null until a language load succeeds; isButtonEnabled is the result of the
 * latest e-mail check.
 */
data class UiState(
    val defaultLocale: LanguageNativeDomain? = null,
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false
)

sealed class Event {
    object CreateAccountFailed : Event()
    object BindAccount : Event()
    object CreateAccountSuccessful : Event()
    object ShowDefaultPrivacyPolicy : Event()
    object EmptyLanguageListError : Event()
    class AutoFillEmail(val email: String) : Event()
}

/** The e-mail and interface language of a social sign-up, then the account made from them. */
class ConfirmEmailViewModel(private val interactor: IFinishRegistrationEmailInteractor) :
    BaseViewModel<UiState, Event>(UiState()) {

    private val disposables = CompositeDisposable()
    private val emailCheck = SerialDisposable()

    init {
        getSelectedLanguage()
        disposables.add(
            interactor.getEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.isNotEmpty()) postEvent(Event.AutoFillEmail(it)) }, {})
        )
    }

    /** Reads the chosen interface language (or the default); none at all is an error. */
    fun getSelectedLanguage() {
        // Only an error posts EmptyLanguageListError, and then the state's locale is left as it
        // was.
        disposables.add(
            interactor.getSelectedLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(getState().copy(defaultLocale = it)) }, { postEvent(Event.EmptyLanguageListError) })
        )
    }

    fun updateEmail(email: String) {
        interactor.updateEmail(email)
        // Setting a new check disposes the previous one, so a slow answer for an earlier e-mail
        // cannot overwrite the button state of a later one. A failing check turns the button off.
        emailCheck.set(
            interactor.checkEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(getState().copy(isButtonEnabled = it)) }, { setState(getState().copy(isButtonEnabled = false)) })
        )
    }

    fun onCreateAccountClick() {
        // Both the success and the error path below reset this flag.
        setState(getState().copy(isLoading = true))
        disposables.add(
            interactor.createNewAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setState(getState().copy(isLoading = false))
                    postEvent(
                        when (result) {
                            RegistrationResult.REGISTER_SUCCESSFULL -> Event.CreateAccountSuccessful
                            // An account with this e-mail already exists, so the user is sent to
                            // bind to it instead of failing.
                            RegistrationResult.ACCOUNT_EXISTS -> Event.BindAccount
                            else -> Event.CreateAccountFailed
                        }
                    )
                }, {
                    setState(getState().copy(isLoading = false))
                    postEvent(Event.CreateAccountFailed)
                })
        )
    }

    fun showPrivacyPolicy() = postEvent(Event.ShowDefaultPrivacyPolicy)

    override fun onCleared() {
        disposables.dispose()
        // The serial check isn't part of the composite, so it is disposed on its own.
        emailCheck.dispose()
    }
}
