/*
 * Shows the level test's instructions while the presenter loads the questions. The screen is in
 * one of three states: loading, content with an enabled start button, or error with retry. Start
 * opens the questions through the host's WelcomeTestNavigation. Cancel ends the test as not
 * completed. The binding exists only between onCreateView and onDestroyView, and state updates
 * without it are skipped.
 */
package com.quavolio.android.clean.presentation.welcome_test.manual.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestDependencies
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestNavigation
import com.quavolio.android.clean.presentation.welcome_test.manual.presenter.WelcomeTestManualPresenter
import com.quavolio.android.databinding.FragmentWelcomeTestManualBinding

class WelcomeTestManualFragment : MvpAppCompatFragment(), WelcomeTestManualView {

    @InjectPresenter
    lateinit var presenter: WelcomeTestManualPresenter

    /**
     * Used by the MVP library only when no presenter exists yet for this fragment.
     */
    @ProvidePresenter
    fun providePresenter() = WelcomeTestManualPresenter(WelcomeTestDependencies.welcomeTestInteractor())

    private var binding: FragmentWelcomeTestManualBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeTestManualBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.buttonStartWelcomeTest.setOnClickListener { presenter.onStartClick() }
        binding.buttonCancelWelcomeTest.setOnClickListener { presenter.onCancelClick() }
        // Retrying calls loadTest again, which returns to the loading state.
        binding.errorView.setOnButtonClickListener { presenter.loadTest() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The start button is enabled only together with the content, so the test cannot start before
     * the questions are saved or after a failed load.
     */
    private fun showState(loading: Boolean, content: Boolean, error: Boolean) {
        binding?.run {
            loadingBar.visibility = if (loading) View.VISIBLE else View.GONE
            groupContent.visibility = if (content) View.VISIBLE else View.GONE
            buttonStartWelcomeTest.isEnabled = content
            errorView.visibility = if (error) View.VISIBLE else View.GONE
        }
    }

    override fun showLoading() = showState(loading = true, content = false, error = false)

    override fun showContent() = showState(loading = false, content = true, error = false)

    override fun showError() = showState(loading = false, content = false, error = true)

    /**
     * The cast throws if the host activity does not implement WelcomeTestNavigation.
     */
    override fun openQuestions() = (requireActivity() as WelcomeTestNavigation).openQuestions()

    /**
     * Passes false, so the host activity finishes with RESULT_CANCELED.
     */
    override fun closeTest() = (requireActivity() as WelcomeTestNavigation).closeTest(false)
}
