/*
 * Drives the sign-up screen. Each edit of the e-mail or password field goes to
 * RegistrationPresenter, and the create button asks it to register. The presenter answers through
 * RegistrationView to toggle the button, show progress or errors, and choose the next screen.
 * Fragment steps replace R.id.container on the back stack; the dashboard, welcome chat and level
 * survey are activities, and only the dashboard also finishes this one.
 */
package com.quavolio.android.neo.app.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.login.presenter.RegistrationPresenter
import com.quavolio.android.clean.presentation.login.view.RegistrationView
import com.quavolio.android.databinding.NeoFmtRegistrationBinding
import com.quavolio.android.neo.app.activity.WelcomeChatActivity
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** Sign-up by e-mail and password; the result opens the dashboard or the step still missing. */
class RegistrationFragment : MvpAppCompatFragment(), RegistrationView {

    /**
     * Reads views of neo_fmt_registration, the layout onCreateView inflates.
     */
    private val binding by viewBindingFragment(NeoFmtRegistrationBinding::bind)

    @InjectPresenter
    lateinit var presenter: RegistrationPresenter

    /**
     * Used by the binder's providePresenter; the presenter takes the registration interactor from
     * the sign-up flow component.
     */
    @ProvidePresenter
    fun providePresenter(): RegistrationPresenter =
        RegistrationPresenter(ComponentManager.getInstance().signUpFlowComponent.registrationInteractor)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_registration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.leoheadCreateAccount.setContent(getString(R.string.neo_label_leo_register))
        // Both watchers send the whole text on every change, so the presenter holds what the
        // fields show.
        binding.inputedittxtCreateAccountEmail.doAfterTextChanged { presenter.onEmailChanged(it.toString()) }
        binding.inputedittxtCreateAccountPassword.doAfterTextChanged { presenter.onPasswordChanged(it.toString()) }
        // The result arrives later through the RegistrationView methods below.
        binding.buttonCreateAccountRegistration.setOnClickListener { presenter.onRegistrationClick() }
    }

    /** VK and WeChat are offered only where the config says so. */
    override fun showLoginButtons(config: LoginButtonConfig) {
        binding.buttonLoginVk.visibility = if (config.isShowVk) View.VISIBLE else View.GONE
        binding.buttonCreateAccountWechat.visibility = if (config.isShowWechat) View.VISIBLE else View.GONE
    }

    override fun setRegistrationEnabled(enabled: Boolean) {
        // Only the create button follows the presenter's enabled state.
        binding.buttonCreateAccountRegistration.isEnabled = enabled
    }

    override fun showProgress() {
        // Progress dialogs need an attached activity; without one, both calls do nothing.
        activity?.let { ActivityUtils.showLoadingDialog(it, R.string.sync_status_process) }
    }

    override fun hideProgress() {
        activity?.let { ActivityUtils.dismissPopupDialogs(it) }
    }

    override fun openDashboard() {
        startActivity(DashboardActivity.createStartIntent(requireContext()))
        // Finishing keeps Back from returning to sign-up after the dashboard opens.
        activity?.finish()
    }

    /**
     * These steps are fragments placed in R.id.container and added to the back stack by
     * openScreen.
     */
    override fun openSelectLanguage() = openScreen(SelectLanguageFragment())

    override fun openBindAccounts() = openScreen(BindAccountFragment())

    override fun openSetMail() = openScreen(SelectEmailLanguageFragment())

    /** The new chain of onboarding screens is the sign-up flow's; the old one is the welcome chat. */
    override fun openWelcomeChat(newWelcomeChainUi: Boolean) {
        if (newWelcomeChainUi) {
            // Starts the same screen as openLevelSurvey: the sign-up flow at LANGUAGE_LEVEL.
            startActivity(SignUpFlowActivity.createIntent(requireContext(), SignUpFlowCoordinator.State.LANGUAGE_LEVEL, false))
        } else {
            startActivity(WelcomeChatActivity.createIntentWithClearBackStack(context))
        }
    }

    override fun openLevelSurvey() {
        startActivity(SignUpFlowActivity.createIntent(requireContext(), SignUpFlowCoordinator.State.LANGUAGE_LEVEL, false))
    }

    override fun showInvalidCredentials() {
        // The error is set on the password field's layout, and nothing here clears it.
        binding.inputlayoutCreateAccountPassword.error = getString(R.string.invalid_credentials)
    }

    override fun showNoConnection() {
        activity?.let { ActivityUtils.showPopupNew(it, getString(R.string.no_connection)) }
    }

    override fun showRegistrationError() {
        ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
    }

    /**
     * The back-stack entry is named by the fragment's simple class name, e.g.
     * "SelectLanguageFragment", and Back pops it to show this screen again.
     */
    private fun openScreen(fragment: MvpAppCompatFragment) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(fragment::class.simpleName)
            .commit()
    }
}
