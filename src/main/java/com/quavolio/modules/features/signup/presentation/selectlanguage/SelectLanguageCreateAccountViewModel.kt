/*
 * On creation, loads the selected interface language into UiState. Later, onCreateAccountClick
 * creates the account and reports the outcome as an Event. Both work on the I/O scheduler and
 * deliver their results on the main thread. isLoading blocks a second create while one is pending.
 */
package com.quavolio.modules.features.signup.presentation.selectlanguage

import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.android.clean.domain.interactors.impl.FinishEmailRegistrationInteractor.RegistrationResult
import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * languageNative is null until the first language load answers.
 */
data class UiState(val languageNative: LanguageNativeDomain? = null, val isLoading: Boolean = false)

sealed class Event {
    object CreateAccountSuccessful : Event()
    object CreateAccountFailed : Event()
    object NoInternetError : Event()
    object EmptyLanguageListError : Event()
}

/** The interface language of the account being signed up, then the account itself. */
class SelectLanguageCreateAccountViewModel(private val interactor: IFinishRegistrationEmailInteractor) :
    BaseViewModel<UiState, Event>(UiState()) {

    private val disposables = CompositeDisposable()

    init {
        // The load starts as soon as the view model is built, so no call from the screen is
        // needed.
        getSelectedLanguage()
    }

    /** Reads the chosen interface language (or the default); none at all is an error. */
    fun getSelectedLanguage() {
        disposables.add(
            interactor.getSelectedLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(getState().copy(languageNative = it)) }, { postEvent(Event.EmptyLanguageListError) })
        )
    }

    fun onCreateAccountClick() {
        // A tap while a create is pending is ignored, so only one account request runs at a time.
        if (getState().isLoading) return
        setState(getState().copy(isLoading = true))
        disposables.add(
            interactor.createNewAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setState(getState().copy(isLoading = false))
                    // Only REGISTER_SUCCESSFULL counts as success; any other result posts
                    // CreateAccountFailed.
                    postEvent(if (result == RegistrationResult.REGISTER_SUCCESSFULL) Event.CreateAccountSuccessful else Event.CreateAccountFailed)
                }, {
                    setState(getState().copy(isLoading = false))
                    // An IOException is taken as a lost connection; every other error posts
                    // CreateAccountFailed.
                    postEvent(if (it is IOException) Event.NoInternetError else Event.CreateAccountFailed)
                })
        )
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
