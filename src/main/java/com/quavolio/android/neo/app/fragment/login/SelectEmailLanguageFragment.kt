/*
 * Collects an e-mail for SetMailPresenter. Each edit goes to onEmailChanged, and the create button
 * goes to onDoneClick. The presenter answers through SetMailView. It may write the e-mail back
 * into the field, toggle the button, show the inline loader, or mark an existing account or a
 * failure. Once the account is made, it opens the dashboard and finishes the activity.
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
import com.quavolio.android.clean.presentation.login.presenter.SetMailPresenter
import com.quavolio.android.clean.presentation.login.view.SetMailView
import com.quavolio.android.databinding.NeoFmtEmailLanguageRegisterBinding
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** Asks for the e-mail a social network account came without, then creates the account. */
class SelectEmailLanguageFragment : MvpAppCompatFragment(), SetMailView {

    private val binding by viewBindingFragment(NeoFmtEmailLanguageRegisterBinding::bind)

    @InjectPresenter
    lateinit var presenter: SetMailPresenter

    /**
     * The binder's providePresenter builds it with the sign-up flow component's
     * finish-registration e-mail interactor.
     */
    @ProvidePresenter
    fun providePresenter(): SetMailPresenter =
        SetMailPresenter(ComponentManager.getInstance().signUpFlowComponent.finishRegistrationEmailInteractor)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_email_language_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputedittxtCreateAccountEmail.doAfterTextChanged { presenter.onEmailChanged(it.toString()) }
        binding.buttonCreateUser.setOnClickListener { presenter.onDoneClick() }
    }

    override fun showEmail(email: String) {
        if (binding.inputedittxtCreateAccountEmail.text.toString() != email) {
            binding.inputedittxtCreateAccountEmail.setText(email)
        }
    }

    override fun setDoneEnabled(enabled: Boolean) {
        binding.buttonCreateUser.isEnabled = enabled
    }

    override fun showProgress() {
        // Progress here is the inline preloader, not a dialog as on the login screen.
        binding.leoPreLoader.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.leoPreLoader.visibility = View.GONE
    }

    override fun onAccountCreated() {
        startActivity(DashboardActivity.createStartIntent(requireContext()))
        // finish closes this flow's activity, so Back does not return to the e-mail step.
        activity?.finish()
    }

    override fun showAccountExists() {
        // The message goes on the e-mail field, the one the user can change.
        binding.inputlayoutCreateAccountEmail.error = getString(R.string.account_already_exists)
    }

    override fun showError() {
        ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
    }
}
