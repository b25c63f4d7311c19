package com.quavolio.android.neo.app.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.Consts
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.login.presenter.LoginPresenter
import com.quavolio.android.clean.presentation.login.view.LoginView
import com.quavolio.android.databinding.NeoFmtLoginBinding
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.android.neo.app.activity.WelcomeChatActivity
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** Sign-in by e-mail and password; the result opens the dashboard or the step still missing. */
class LoginFragment : MvpAppCompatFragment(), LoginView {

    private val binding by viewBindingFragment(NeoFmtLoginBinding::bind)

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    @ProvidePresenter
    fun providePresenter(): LoginPresenter =
        LoginPresenter(ComponentManager.getInstance().signUpFlowComponent.loginInteractor)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputedittxtLoginEmail.doAfterTextChanged { presenter.onEmailChanged(it.toString()) }
        binding.inputedittxtLoginPassword.doAfterTextChanged { presenter.onPasswordChanged(it.toString()) }
        // The e-mail the screen was opened with fills the field once; after that the typed text stays.
        if (savedInstanceState == null) {
            arguments?.getString(Consts.Intent.FIELD_EMAIL)?.let { binding.inputedittxtLoginEmail.setText(it) }
        }
        binding.buttonLoginPassword.setOnClickListener { presenter.onLoginClick() }
        binding.buttonLoginRegistration.setOnClickListener {
            startActivity(NeoLoginActivity.createIntent(true, requireContext()))
        }
    }

    /** VK and WeChat sign-in are offered only where the config says so. */
    override fun showLoginButtons(config: LoginButtonConfig) {
        binding.buttonLoginVk.visibility = if (config.isShowVk) View.VISIBLE else View.GONE
        binding.buttonLoginWechat.visibility = if (config.isShowWechat) View.VISIBLE else View.GONE
    }

    override fun setLoginEnabled(enabled: Boolean) {
        binding.buttonLoginPassword.isEnabled = enabled
    }

    override fun showProgress() {
        activity?.let { ActivityUtils.showLoadingDialog(it, R.string.sync_status_process) }
    }

    override fun hideProgress() {
        activity?.let { ActivityUtils.dismissPopupDialogs(it) }
    }

    override fun openDashboard() {
        startActivity(DashboardActivity.createStartIntent(requireContext()))
        activity?.finish()
    }

    override fun openSelectLanguage() = openScreen(SelectLanguageFragment())

    override fun openBindAccounts() = openScreen(BindAccountFragment())

    override fun openSetMail() = openScreen(SelectEmailLanguageFragment())

    override fun openWelcomeChat() {
        startActivity(WelcomeChatActivity.createIntentWithClearBackStack(context))
    }

    override fun openLevelSurvey() {
        startActivity(SignUpFlowActivity.createIntent(requireContext(), SignUpFlowCoordinator.State.LANGUAGE_LEVEL, false))
    }

    override fun showInvalidCredentials() {
        binding.inputlayoutLoginPassword.error = getString(R.string.invalid_credentials)
    }

    override fun showNoConnection() {
        activity?.let { ActivityUtils.showPopupNew(it, getString(R.string.no_connection)) }
    }

    override fun showLoginError() {
        ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
    }

    private fun openScreen(fragment: MvpAppCompatFragment) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(fragment::class.simpleName)
            .commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(email: String?): LoginFragment = LoginFragment().apply {
            arguments = bundleOf(Consts.Intent.FIELD_EMAIL to email)
        }
    }
}
