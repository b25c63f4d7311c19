/*
 * Shows the welcome text and two buttons, and sends their taps to the presenter. The presenter
 * answers through openLogin and openRegistration, which hand the activity to the app's feature
 * navigator. The presenter is created through providePresenter and set by the presenter binder
 * before the view is built.
 */
package com.quavolio.modules.features.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtFirstStartupBinding

/** Greets a user who is not signed in and offers log in or sign up. */
class NeoFirstStartupFragment : MvpAppCompatFragment(), NeoFirstStartupView {

    @InjectPresenter
    lateinit var presenter: NeoFirstStartupPresenter

    @ProvidePresenter
    fun providePresenter(): NeoFirstStartupPresenter = NeoFirstStartupPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is local and nothing keeps it after this method, so the views are reached
        // only through the click listeners set below.
        val binding = FmtFirstStartupBinding.inflate(inflater, container, false)
        binding.neoTalkWelcomeFirstStartup.setContent(getString(R.string.first_startup_welcome))
        binding.buttonFirstStartupLogin.setText(R.string.first_startup_login)
        binding.buttonFirstStartupRegister.setText(R.string.first_startup_register)
        binding.buttonFirstStartupLogin.setOnClickListener { presenter.onLoginClicked() }
        binding.buttonFirstStartupRegister.setOnClickListener { presenter.onRegisterClicked() }
        return binding.root
    }

    override fun openLogin() {
        // The navigator is looked up on each tap through the app-wide component manager.
        // requireActivity throws if the fragment has no activity.
        ComponentManager.getInstance().appComponent.provideFeatureNavigator().login(requireActivity())
    }

    override fun openRegistration() {
        ComponentManager.getInstance().appComponent.provideFeatureNavigator().registration(requireActivity())
    }

    companion object {
        @JvmStatic
        fun newInstance(): NeoFirstStartupFragment = NeoFirstStartupFragment()
    }
}
