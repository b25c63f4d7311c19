/*
 * Fragment for an account-linking sign-in screen. It forwards email and password edits and button
 * taps to BindAccountViewModel, then renders its UiState and reacts to one-off Events.
 * Dependencies come from BindAccountComponent in onAttach, and the view model is built through the
 * injected factory. handleState toggles a loading dialog and the submit button. handleEvent fills
 * fields, shows errors as popups or toasts, or hands navigation to SignUpFlowCoordinator.
 * Analytics events are logged when the screen is shown and when either button is tapped.
 */
package com.quavolio.modules.features.signup.presentation.bindaccount

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.NeoFmtBindAccountsBinding
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.core_ui.utils.showToolbar
import com.quavolio.modules.features.signup.di.bindaccount.BindAccountComponent
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import javax.inject.Inject

/**
 * Экран привязки аккаунтов
 */
class BindAccountFragment : BaseMVVMFragment<UiState, Event>(R.layout.neo_fmt_bind_accounts) {

    companion object {
        /**
         * Takes no arguments, so the screen reads nothing from an arguments bundle.
         */
        fun newInstance(): BindAccountFragment {
            return BindAccountFragment()
        }
    }

    //region DI

    @Inject
    lateinit var coordinator: SignUpFlowCoordinator

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access using factory, so factory must already be injected by then.
     */
    override val viewModel: BindAccountViewModel by viewModels { factory }

    //endregion

    private val binding: NeoFmtBindAccountsBinding by viewBindingFragmentWithCallbacks(
        viewBinder = { fragment: Fragment -> NeoFmtBindAccountsBinding.bind(fragment.requireView()) },
        callback = emptyVbCallback()
    )

    //region LifeCycle

    override fun onAttach(context: Context) {
        // Fills coordinator and factory; this has to run before anything reads viewModel.
        BindAccountComponent.create().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()

        showToolbar()
        // The bundle is null only on first creation, so the screen-shown event is not logged again
        // when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            StatisticsUtils.logEvent(context, "welcome_sign_in_link_screen_showed")
        }
    }

    //endregion

    //region Load UI states

    private fun setViews() {
        binding.buttonBindAccounts.setOnClickListener { startBindAccounts() }
        binding.buttonBindAccountsPassword.setOnClickListener { forgetPasswordClick() }
        setTextWatchers()
    }

    //endregion

    //region Handle UI states

    override fun handleState(state: UiState) {
        // Both flags are applied on every state, so the dialog and the button always reflect the
        // latest state rather than a previous one.
        if (state.isLoading) showProgressBar() else hideProgressBar()
        if (state.isLoginAllowed) allowLogin() else forbidLogin()
    }

    //endregion

    //region Handle events

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.LoginSuccessful -> loginSuccessful(event.isNextApp)
            Event.InternetError -> showInternetError()
            Event.InvalidCredentialsError -> onInvalidCredentialsError()
            // loginFailed is called without a message here, so this event always ends in the
            // service-unavailable toast.
            Event.LoginFailed -> loginFailed()
            Event.RegistrationSuccessful -> onRegistrationStarted()
            Event.NeedLanguageLevelSurvey -> onNeedLanguageLevelSurvey()
            is Event.AutoFillEmail -> setEmail(event.email)
            is Event.SocialNetworkName -> setSocialNetworkName(event.resId)
        }
    }

    //endregion

    //region Listeners

    private fun setTextWatchers() {
        binding.inputedittxtBindAccountEmail.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    viewModel.onTextEmailChanged(s.toString().trim())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
        )

        binding.inputedittxtBindAccountPassword.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    viewModel.onTextPasswordChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
        )
    }

    //endregion

    //region Handlers

    private fun startBindAccounts() {
        StatisticsUtils.logEvent(context, "welcome_sign_in_link_next_button_tapped")
        viewModel.bindAccounts()
    }

    private fun forgetPasswordClick() {
        StatisticsUtils.logEvent(context, "welcome_sign_in_forg_pass_button_tapped")
        with(binding) {
            // When the field's text is null, nothing is sent to the coordinator; otherwise the
            // trimmed email is passed, even if it is empty.
            if (inputedittxtBindAccountEmail.text != null) {
                coordinator.onResetPassword(
                    inputedittxtBindAccountEmail.text!!.toString().trim()
                )
            }
        }
    }

    private fun loginSuccessful(isNextApp: Boolean) {
        coordinator.completeFlow(isNextApp = isNextApp)
    }

    private fun onRegistrationStarted() = coordinator.onRegistrationStarted()

    /**
     * Reopens the sign-up flow at its LANGUAGE_LEVEL state.
     */
    private fun onNeedLanguageLevelSurvey() = coordinator.onStart(SignUpFlowCoordinator.State.LANGUAGE_LEVEL)

    private fun loginFailed(errorMessage: String? = null) {
        // A non-empty message is shown as a popup, and only while an activity is attached; null or
        // "" falls through to the toast.
        if (TextUtils.isEmpty(errorMessage).not()) {
            activity?.let { ActivityUtils.showPopupNew(it, errorMessage) }
        } else {
            ToastCompat.showToastIfContextExists(
                this,
                R.string.service_unavailable,
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun setEmail(email: String) {
        // setText fires the email TextWatcher, so an autofilled address also reaches the view
        // model through onTextEmailChanged.
        binding.inputedittxtBindAccountEmail.setText(email.trim())
    }

    //endregion

    //region Other methods

    private fun hideProgressBar() {
        // Does nothing when the fragment is detached from its activity; the same holds for showing
        // the dialog below.
        activity?.let { ActivityUtils.dismissPopupDialogs(it) }
    }

    private fun showProgressBar() {
        activity?.let { ActivityUtils.showLoadingDialogNow(it, R.string.sync_status_process) }
    }

    private fun allowLogin() {
        binding.buttonBindAccounts.isEnabled = true
    }

    private fun forbidLogin() {
        binding.buttonBindAccounts.isEnabled = false
    }

    private fun setSocialNetworkName(resId: Int) {
        // The social network name is resolved from resId and inserted into the
        // neo_bind_description format string.
        binding.textviewDescriptionBindAccounts.text =
            getString(R.string.neo_bind_description, getString(resId))
    }

    private fun showInternetError() {
        activity?.let {
            // Clears every popup, including the loading dialog, before showing the no-connection
            // popup, so the two are not stacked.
            ActivityUtils.dismissAllPopupDialogs(it)
            ActivityUtils.showPopupNew(it, getString(R.string.no_connection))
        }
    }

    private fun onInvalidCredentialsError() {
        ToastCompat.showToastIfContextExists(
            this,
            R.string.invalid_credentials,
            Toast.LENGTH_SHORT
        )
    }

    //endregion
}
