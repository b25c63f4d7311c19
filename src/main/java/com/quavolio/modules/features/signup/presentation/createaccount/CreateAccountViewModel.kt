/*
 * Backs the account step. Each e-mail edit is stored in the interactor and rechecked to enable the
 * button. createAccount stores the final e-mail, asks the interactor to register it and maps the
 * RegistrationResult or error to one Event. An IOException is told apart from other failures, and
 * the error events carry the string resource to show.
 */
package com.quavolio.modules.features.signup.presentation.createaccount

import com.quavolio.android.R
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.android.clean.domain.interactors.impl.FinishEmailRegistrationInteractor.RegistrationResult
import com.quavolio.modules.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/** The account step at the end of the onboarding: an e-mail makes the account. */
class CreateAccountViewModel(private val interactor: IFinishRegistrationEmailInteractor) :
    BaseViewModel<CreateAccountViewModel.UIState, CreateAccountViewModel.Event>(UIState()) {

    data class UIState(val isLoading: Boolean = false, val isCreateAccountButtonEnabled: Boolean = false)

    sealed class Event {
        /**
         * msg is a string resource id, e.g. R.string.no_connection, not text.
         */
        class NetworkError(val msg: Int) : Event()
        class ServiceUnavailable(val msg: Int) : Event()
        object EmailAlreadyExist : Event()
        object AccountCreatedSuccessful : Event()
    }

    private val disposables = CompositeDisposable()

    /** Only the e-mail typed last is checked: an earlier check that ends later is dropped. */
    private val emailCheck = SerialDisposable()

    fun emailDataChanged(email: String) {
        interactor.updateEmail(email)
        emailCheck.set(
            interactor.checkEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(getState().copy(isCreateAccountButtonEnabled = it)) },
                    { setState(getState().copy(isCreateAccountButtonEnabled = false)) })
        )
    }

    fun createAccount(email: String) {
        // A second tap while a request runs is ignored, so at most one account creation is in
        // flight.
        if (getState().isLoading) return
        // Stored again so the request uses the e-mail passed here, even if no edit event came
        // before it.
        interactor.updateEmail(email)
        setState(getState().copy(isLoading = true))
        disposables.add(
            interactor.createNewAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setState(getState().copy(isLoading = false))
                    // Any result other than the two listed shows the service as unavailable.
                    postEvent(
                        when (result) {
                            RegistrationResult.REGISTER_SUCCESSFULL -> Event.AccountCreatedSuccessful
                            RegistrationResult.ACCOUNT_EXISTS -> Event.EmailAlreadyExist
                            else -> Event.ServiceUnavailable(R.string.service_unavailable)
                        }
                    )
                }, { error ->
                    setState(getState().copy(isLoading = false))
                    // Only an IOException counts as no connection; any other throwable shows
                    // service_unavailable.
                    postEvent(
                        if (error is IOException) Event.NetworkError(R.string.no_connection)
                        else Event.ServiceUnavailable(R.string.service_unavailable)
                    )
                })
        )
    }

    override fun onCleared() {
        disposables.dispose()
        // emailCheck isn't in the composite, so it is disposed on its own.
        emailCheck.dispose()
    }
}
