/*
 * Shows the end of the level test. The screen is in one of three states: a loading spinner while
 * answers are sent, an error view with retry, or the content with the new level. The presenter
 * decides the state and calls back for navigation. The fragment turns those calls into
 * WelcomeTestNavigation steps on its host activity. The binding exists only between onCreateView
 * and onDestroyView, and every view update checks for it.
 */
package com.quavolio.android.clean.presentation.welcome_test.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState.TestFinished.LevelChangeState
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestDependencies
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestNavigation
import com.quavolio.android.databinding.FragmentWelcomeTestFinishBinding

class WelcomeTestFinishFragment : MvpAppCompatFragment(), WelcomeTestFinishView {

    @InjectPresenter
    lateinit var presenter: WelcomeTestFinishPresenter

    /**
     * Called by the MVP library when it has no existing presenter for this fragment, for example
     * on first creation but not after a rotation.
     */
    @ProvidePresenter
    fun providePresenter() = WelcomeTestFinishPresenter(WelcomeTestDependencies.welcomeTestInteractor())

    private var binding: FragmentWelcomeTestFinishBinding? = null

    /**
     * Resolved on every use. It throws if the fragment is detached or the host activity does not
     * implement WelcomeTestNavigation.
     */
    private val navigation: WelcomeTestNavigation
        get() = requireActivity() as WelcomeTestNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeTestFinishBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.buttonShowResults.setOnClickListener { presenter.onShowResultsClick() }
        binding.buttonEndWelcomeTest.setOnClickListener { presenter.onEndClick() }
        binding.textButtonRepeat.setOnClickListener { presenter.onRepeatClick() }
        // The error view's button repeats the whole send through the presenter, which shows
        // loading again first.
        binding.errorView.setOnButtonClickListener { presenter.saveResults() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Sets the three areas so that only the requested ones are visible. The repeat link is only
     * ever hidden here. Whether it appears is decided in showFinished from the result's canRepeat
     * flag.
     */
    private fun showState(loading: Boolean, content: Boolean, error: Boolean) {
        binding?.run {
            loadingBar.visibility = if (loading) View.VISIBLE else View.GONE
            errorView.visibility = if (error) View.VISIBLE else View.GONE
            val contentVisibility = if (content) View.VISIBLE else View.GONE
            listOf(leoTalkFinish, textLevelTranslated, textLevelUntranslated, buttonShowResults, buttonEndWelcomeTest)
                .forEach { it.visibility = contentVisibility }
            // Left untouched when content is shown, because showFinished sets it right after this
            // call.
            if (!content) textButtonRepeat.visibility = View.GONE
        }
    }

    override fun showLoading() = showState(loading = true, content = false, error = false)

    override fun showError() = showState(loading = false, content = false, error = true)

    override fun showFinished(finished: WelcomeTestTrainingState.TestFinished) {
        showState(loading = false, content = true, error = false)
        // If the view is already gone, the texts are not filled. The command still stays queued
        // and is replayed on the next attach.
        val binding = binding ?: return
        binding.textLevelUntranslated.text = finished.userLevelName
        binding.textLevelTranslated.text = getString(R.string.welcome_test_your_level, finished.userLevel)
        // Both INCREASED and INCREASED_PROGRESS_INSIDE_CURRENT_LEVEL get the same "increased"
        // message. The when covers each listed state.
        binding.leoTalkFinish.setContent(getString(when (finished.levelChangeState) {
            LevelChangeState.NEWLY -> R.string.welcome_test_level_newly
            LevelChangeState.INCREASED, LevelChangeState.INCREASED_PROGRESS_INSIDE_CURRENT_LEVEL -> R.string.welcome_test_level_increased
            LevelChangeState.DECREASED -> R.string.welcome_test_level_decreased
            LevelChangeState.NOT_CHANGED -> R.string.welcome_test_level_not_changed
        }))
        binding.textButtonRepeat.visibility = if (finished.canRepeat) View.VISIBLE else View.GONE
    }

    override fun openResults() = navigation.openResults()

    /**
     * Repeating goes back to the instructions screen, which reloads the questions before the test
     * can start again.
     */
    override fun repeatTest() = navigation.openManual()

    /**
     * Passes true, so the host activity finishes with RESULT_OK.
     */
    override fun closeTest() = navigation.closeTest(true)
}
