/*
 * Form for binding the social network account to an existing account. Every edit of the e-mail and
 * password fields goes to the presenter, which drives the bind button, the description naming the
 * network and the e-mail text. The presenter is built with the bind interactor of the sign-up flow
 * component. Success opens the dashboard and closes the host activity; failures show as a password
 * field error, a no-connection popup or a toast.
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
import com.quavolio.android.clean.presentation.login.presenter.BindAccountsPresenter
import com.quavolio.android.clean.presentation.login.view.BindAccountsView
import com.quavolio.android.databinding.NeoFmtBindAccountsBinding
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** Binds the social network account just used to the existing account of its e-mail. */
class BindAccountFragment : MvpAppCompatFragment(), BindAccountsView {

    /**
     * This binds rather than inflates: it wraps the view that onCreateView inflated from
     * neo_fmt_bind_accounts, so the two must use the same layout.
     */
    private val binding by viewBindingFragment(NeoFmtBindAccountsBinding::bind)

    @InjectPresenter
    lateinit var presenter: BindAccountsPresenter

    @ProvidePresenter
    fun providePresenter(): BindAccountsPresenter =
        BindAccountsPresenter(ComponentManager.getInstance().signUpFlowComponent.bindInteractor)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_bind_accounts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputedittxtBindAccountEmail.doAfterTextChanged { presenter.onEmailChanged(it.toString()) }
        binding.inputedittxtBindAccountPassword.doAfterTextChanged { presenter.onPasswordChanged(it.toString()) }
        binding.buttonBindAccounts.setOnClickListener { presenter.onBindClick() }
    }

    override fun showEmail(email: String) {
        // setText would fire the doAfterTextChanged listener and send the e-mail back to the
        // presenter. It is skipped when the field already shows that text, which also keeps the
        // cursor where the user left it.
        if (binding.inputedittxtBindAccountEmail.text.toString() != email) {
            binding.inputedittxtBindAccountEmail.setText(email)
        }
    }

    override fun showSocialNetwork(type: String) {
        binding.textviewDescriptionBindAccounts.text = getString(R.string.bind_accounts_description, type)
    }

    override fun setBindEnabled(enabled: Boolean) {
        binding.buttonBindAccounts.isEnabled = enabled
    }

    override fun showProgress() {
        // activity is null once the fragment is detached, and the dialog is then skipped;
        // hideProgress does the same.
        activity?.let { ActivityUtils.showLoadingDialog(it, R.string.sync_status_process) }
    }

    override fun hideProgress() {
        activity?.let { ActivityUtils.dismissPopupDialogs(it) }
    }

    override fun openDashboard() {
        startActivity(DashboardActivity.createStartIntent(requireContext()))
        // Finishing the host keeps Back from returning to the form.
        activity?.finish()
    }

    override fun showInvalidCredentials() {
        binding.inputedittxtBindAccountPassword.error = getString(R.string.invalid_credentials)
    }

    override fun showNoConnection() {
        activity?.let { ActivityUtils.showPopupNew(it, getString(R.string.no_connection)) }
    }

    override fun showError() {
        ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
    }
}
