/*
 * Shows the next user's profile: id and email rows, a create-account banner, a subscription banner
 * and sign-out. The view model is built here from AppComponent's repositories, not through
 * injection. initView wires the buttons once. handleState redraws the rows and the subscription
 * banner from each UiState, and handleEvent shows the cancel confirmation dialog or a warning
 * snackbar. Rows and the banner are filled by binding the first child of each custom view to its
 * inner layout.
 */
package com.quavolio.next.ui.user_profile_next.presentation

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavDeepLinkBuilder
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentNextUserProfileBinding
import com.quavolio.android.databinding.ViewUserProfileButtonBinding
import com.quavolio.android.databinding.ViewUserProfilePremiumBannerBinding
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBinding
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.ui.dialog.showAlertDialogWithOneButton
import com.quavolio.next.core.ui.view.BannerType
import com.quavolio.next.core.ui.view.UserPremiumBannerView
import com.quavolio.next.core.ui.view.UserProfileButton
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.SyncNextUserProfileUseCase
import com.quavolio.next.domain.user_products.UserProductsUseCase
import com.quavolio.next.ui.signup.NextSignUpFlowActivity
import java.text.DateFormat

/** The next user's profile (start of user_profile_graph): the account and its subscription. */
class NextUserProfileFragment : BaseFragment<UiState, UiEvent>(R.layout.fragment_next_user_profile) {

    /**
     * The initializer runs only when the view model store has no instance yet, so AppComponent is
     * read once per view model, not once per fragment view.
     */
    override val viewModel: NextUserProfileViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                val profiles = app.provideUserNextRepository()
                NextUserProfileViewModel(
                    GetNextUserProfileFlowUseCase(profiles),
                    SyncNextUserProfileUseCase(profiles),
                    GetPaywallTypeUseCase(app.provideRemoteConfigRepository()),
                    UserProductsUseCase(app.provideUserProductsRepository()),
                    app.appPreferencesRepository(),
                )
            }
        }
    }

    private val binding by viewBinding(FragmentNextUserProfileBinding::bind)

    override fun initView() {
        binding.createAccountButton.setOnClickListener {
            // Opens the sign-up activity at the create-account screen. The stack is built from the
            // sign-up graph, and startActivities launches that whole stack.
            NavDeepLinkBuilder(requireContext())
                .setComponentName(NextSignUpFlowActivity::class.java)
                .setGraph(R.xml.next_sign_up_flow_graph)
                .setDestination(R.id.createAccountFragment)
                .createTaskStackBuilder()
                .startActivities()
        }
        with(binding.subscribeBanner.views().subscribeButton) {
            // The banner's subscribe button is reused here to cancel a subscription; handleState
            // shows it only for an active premium banner.
            setText(R.string.next_user_profile_cancel_subscription)
            setOnClickListener { viewModel.cancelSubscription() }
        }
        // The settings' sign-out; this host is no LeoActivity, so the session it ends there is ended here.
        binding.logout.show(R.string.settings_account_exit, null)
        binding.logout.setOnClickListener {
            LoginManager.getInstance().logout()
            ComponentManager.getInstance().getAppComponent().provideLoginRepository().clearLoginData()
            ActivityUtils.onLogoutFinished(requireActivity())
        }
    }

    override fun handleState(state: UiState) {
        binding.loader.isVisible = state.isLoading
        // A missing id or email still shows its label, with an empty value, because show turns
        // null into an empty string.
        binding.userId.show(R.string.next_user_profile_user_id, state.userId?.toString())
        binding.email.show(R.string.next_user_profile_email, state.email)
        binding.createAccountBanner.isVisible = state.isShowDelayedDialog

        val banner = binding.subscribeBanner.views()
        // A null bannerType hides the banner and keeps its texts as last set, because the when
        // below does nothing for null.
        binding.subscribeBanner.isVisible = state.bannerType != null
        // Formatted in the device locale's long date style; with no subscription date, the premium
        // description is empty.
        val until = state.activeSubscriptionDate?.let {
            getString(R.string.next_user_profile_premium_until, DateFormat.getDateInstance(DateFormat.LONG).format(it))
        }
        when (state.bannerType) {
            BannerType.FREEMIUM -> {
                banner.title.setText(R.string.next_user_profile_free_title)
                banner.description.setText(R.string.next_user_profile_free_description)
            }
            BannerType.PREMIUM_ACTIVE, BannerType.PREMIUM_ACTIVE_AND_BUTTON_INVISIBLE -> {
                banner.title.setText(R.string.next_user_profile_premium_title)
                banner.description.text = until
            }
            null -> Unit
        }
        // Only PREMIUM_ACTIVE shows the cancel button; FREEMIUM and
        // PREMIUM_ACTIVE_AND_BUTTON_INVISIBLE hide it. It is also disabled while loading.
        banner.subscribeButton.isVisible = state.bannerType == BannerType.PREMIUM_ACTIVE
        banner.subscribeButton.isEnabled = !state.isLoading
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.Idle -> Unit
            UiEvent.ActionShowCanceledSubscriptionDialog -> showAlertDialogWithOneButton(
                requireContext(),
                getString(R.string.next_user_profile_subscription_canceled_text),
                getString(R.string.next_user_profile_subscription_canceled_button),
                true
            ) { viewModel.resetEvent() }
            is UiEvent.ActionFailed -> showWarningSnackbar(binding.root, event.err.asActionErrorMessageRes())
        }
    }

    private fun UserProfileButton.show(label: Int, value: String?) {
        // Expects the row layout to be the view's first child; bind throws if that child lacks the
        // row's required views.
        val row = ViewUserProfileButtonBinding.bind(getChildAt(0))
        row.text.setText(label)
        row.hint.text = value.orEmpty()
    }

    /**
     * Binds again on every call, so each use looks up the banner's child views afresh.
     */
    private fun UserPremiumBannerView.views() = ViewUserProfilePremiumBannerBinding.bind(getChildAt(0))
}
