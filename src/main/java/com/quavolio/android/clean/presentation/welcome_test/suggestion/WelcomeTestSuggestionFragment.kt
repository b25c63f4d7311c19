/*
 * Shows the offer to take the welcome test and forwards button taps to
 * WelcomeTestSuggestionPresenter. The presenter answers through the view methods, which this
 * fragment turns into host navigation or a toast. The presenter is built from a flag read out of
 * the fragment arguments, so instances should come from newInstance.
 */
package com.quavolio.android.clean.presentation.welcome_test.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestDependencies
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestNavigation
import com.quavolio.android.databinding.FragmentWelcomeTestSuggestionBinding

class WelcomeTestSuggestionFragment : MvpAppCompatFragment(), WelcomeTestSuggestionView {

    @InjectPresenter
    lateinit var presenter: WelcomeTestSuggestionPresenter

    @ProvidePresenter
    fun providePresenter() = WelcomeTestSuggestionPresenter(
        WelcomeTestDependencies.welcomeTestInteractor(),
        requireArguments().getBoolean(ARG_PREMIUM_REQUIRED))

    private val navigation: WelcomeTestNavigation
        get() = requireActivity() as WelcomeTestNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeTestSuggestionBinding.inflate(inflater, container, false)
        binding.buttonPassTest.setOnClickListener { presenter.onPassTestClick() }
        // Both skip controls call onSkipClick, so both end up in closeTest below.
        binding.textButtonSkipWelcomeTest.setOnClickListener { presenter.onSkipClick() }
        binding.textPassLater.setOnClickListener { presenter.onSkipClick() }
        return binding.root
    }

    override fun openManual() = navigation.openManual()

    override fun openPayment() = navigation.openPayment()

    override fun showError() {
        Toast.makeText(requireContext(), R.string.service_unavailable, Toast.LENGTH_SHORT).show()
    }

    override fun closeTest() = navigation.closeTest(false)

    companion object {
        private const val ARG_PREMIUM_REQUIRED = "premium_required"

        fun newInstance(premiumRequired: Boolean) = WelcomeTestSuggestionFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_PREMIUM_REQUIRED, premiumRequired) }
        }
    }
}
