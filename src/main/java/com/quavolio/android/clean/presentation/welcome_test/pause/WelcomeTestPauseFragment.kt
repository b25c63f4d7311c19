/*
 * Pause screen shown over the running test. Continue, exit and the back key are all forwarded to
 * the presenter. The presenter's one-shot commands come back as navigation calls on the host
 * activity, which must implement WelcomeTestNavigation.
 */
package com.quavolio.android.clean.presentation.welcome_test.pause

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestDependencies
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestNavigation
import com.quavolio.android.clean.presentation.welcome_test.pause.presenter.WelcomeTestPausePresenter
import com.quavolio.android.databinding.FragmentWelcomeTestPauseBinding

class WelcomeTestPauseFragment : MvpAppCompatFragment(), WelcomeTestPauseView {

    @InjectPresenter
    lateinit var presenter: WelcomeTestPausePresenter

    @ProvidePresenter
    fun providePresenter() = WelcomeTestPausePresenter(WelcomeTestDependencies.welcomeTestQuestionsInteractor())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeTestPauseBinding.inflate(inflater, container, false)
        binding.buttonContinue.setOnClickListener { presenter.onContinueClick() }
        binding.buttonExitFromTest.setOnClickListener { presenter.onExitClick() }
        // A clickable root consumes touches, so taps on empty parts of the pause screen do not
        // reach views lying beneath it.
        binding.root.isClickable = true
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Back acts as
        // continue instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = presenter.onContinueClick()
        })
        return binding.root
    }

    /**
     * The cast throws if the host activity does not implement WelcomeTestNavigation.
     */
    override fun resumeTest() = (requireActivity() as WelcomeTestNavigation).closePause()

    /**
     * Passes false here, while the results screen passes true to the same call.
     */
    override fun closeTest() = (requireActivity() as WelcomeTestNavigation).closeTest(false)
}
