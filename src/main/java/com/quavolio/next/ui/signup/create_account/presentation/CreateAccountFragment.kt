/*
 * Collects the account email and hands it to CreateAccountViewModel: each text change goes to
 * emailDataChanged and a button click to onCreateAccount. Through the BaseFragment overrides,
 * handleState gets each UiState to enable or disable the button, and handleEvent turns each
 * UiEvent into a dashboard start, a dashboard start with the paywall, or a warning snackbar. The
 * view model is built here from app-component repositories rather than injected.
 */
package com.quavolio.next.ui.signup.create_account.presentation

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentNextCreateAccountBinding
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.user_next.UpdateNextAccountEmailUseCase
import com.quavolio.next.ui.dashboard.presentation.NextDashboardActivity
import com.quavolio.next.ui.signup.create_account.analytics.AnalyticsCreateAccount

/** Last step of the next sign-up: the email of the account; once sent, the dashboard (or its paywall) opens. */
class CreateAccountFragment : BaseFragment<UiState, UiEvent>(R.layout.fragment_next_create_account) {

    override val viewModel: CreateAccountViewModel by viewModels {
        viewModelFactory {
            // The initializer runs only when viewModels has no stored instance, so after a
            // configuration change the existing view model and its use cases are reused.
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                CreateAccountViewModel(
                    UpdateNextAccountEmailUseCase(app.provideUserNextRepository()),
                    AnalyticsCreateAccount(app.provideCompoundAnalyticsTracker()),
                    GetPaywallTypeUseCase(app.provideRemoteConfigRepository()),
                )
            }
        }
    }

    /**
     * A new binding is bound to the current view on every access; requireView throws outside the
     * view's lifetime, so this getter works only between view creation and destruction.
     */
    private val binding get() = FragmentNextCreateAccountBinding.bind(requireView())

    override fun initView() {
        binding.title.setText(R.string.next_user_profile_create_account_title)
        binding.createAccountDescriptionText.setText(R.string.next_user_profile_create_account_description)
        // Each edit sends the whole current text, so the view model always holds the latest input.
        binding.createAccountEmailInput.doAfterTextChanged { viewModel.emailDataChanged(it.toString()) }
        binding.createAccountSubmitButton.setText(R.string.next_user_profile_create_account_title)
        binding.createAccountSubmitButton.setOnClickListener { viewModel.onCreateAccount() }
    }

    override fun handleState(state: UiState) {
        // The enabled flag is recomputed from every state and never kept here, so it follows
        // whatever rule UiState.isCreateAccountButtonEnabled applies.
        binding.createAccountSubmitButton.isEnabled = state.isCreateAccountButtonEnabled()
    }

    override fun handleEvent(event: UiEvent) {
        val activity = requireActivity()
        when (event) {
            UiEvent.ActionShowDashboard ->
                activity.startActivity(NextDashboardActivity.createStartIntent(activity, isAfterRegistration = true))
            // startActivities starts the intent array from createStartIntentWithPayWall as one
            // stack, the last intent on top.
            UiEvent.ActionShowPaywall -> activity.startActivities(NextDashboardActivity.createStartIntentWithPayWall(activity))
            UiEvent.AccountAlreadyExist -> showWarningSnackbar(requireView(), R.string.next_sign_up_account_already_exists)
            is UiEvent.ActionFailed -> showWarningSnackbar(requireView(), event.err.asActionErrorMessageRes())
        }
    }
}
