/*
 * Shows the end screen of a LeoSprint training: the experience gained, a Leo fill percentage, the
 * score with an estimated share of users beaten, and buttons to see results, continue or leave.
 * The content stays hidden behind a loader until hideProgress is called, and only then are the
 * buttons chosen. Navigation goes through the nearest ILeoSprintNavigationView that
 * provideNavigationView finds, so these actions do nothing when none exists. A network error
 * dialog reports back through onActivityResult to close the training, and a guide overlay can send
 * the user to the dashboard study tab.
 */
package com.quavolio.modules.features.leosprint.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentLeoSprintFinishBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideViewSettings
import com.quavolio.modules.features.leosprint.di.DaggerLeoSprintComponent
import com.quavolio.modules.features.leosprint.di.LeoSprintModule
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintFinishTrainingPresenter
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintFinishTrainingView
import com.quavolio.android.utils.ConfigUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.capitalizeStr
import com.quavolio.modules.utils.delegate.viewbinding.FragmentViewBindings
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.next.common.ui.view.handleAppInsets
import kotlin.math.roundToInt

class LeoSprintFinishFragment : MvpAppCompatFragment(), ILeoSprintNavigationView.Child, LeoSprintFinishTrainingView,
    LeoGuideFragment.OnNextGuideStepListener {
    @InjectPresenter
    lateinit var presenter: LeoSprintFinishTrainingPresenter

    /**
     * The binding is built from requireView, so it can only be read while the fragment has a view;
     * earlier access throws IllegalStateException.
     */
    private val binding: FragmentLeoSprintFinishBinding by FragmentViewBindings.viewBindingFragmentWithCallbacks(
        this,
        viewBindBlock = { FragmentLeoSprintFinishBinding.bind(it.requireView()) },
        callbacks = emptyVbCallback()
    )

    @ProvidePresenter
    fun provideMechanicPresenter(): LeoSprintFinishTrainingPresenter {
        // Called through the generated binder's providePresenter; each call builds a new Dagger
        // component on top of the shared mechanic component that ComponentManager holds.
        return DaggerLeoSprintComponent.builder()
            .leoSprintMechanicComponent(ComponentManager.getInstance().leoSprintMechanicComponent)
            .leoSprintModule(LeoSprintModule()).build().finishTrainingPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_leo_sprint_finish, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // The layout padding is captured once, before any insets arrive, so repeated inset
        // callbacks add the bar heights to the same base instead of piling up.
        val initialPaddingTop = binding.finishContent.paddingTop
        val initialPaddingBottom = binding.finishContent.paddingBottom
        handleAppInsets { appInsets ->
            if (!ConfigUtils.isTablet(requireContext())) {
                // Horizontal padding is forced to 0 and system bar heights are added to the
                // vertical padding from the layout. Tablets keep the layout padding unchanged.
                binding.finishContent.setPadding(
                    0, initialPaddingTop + appInsets.systemBars.top,
                    0, initialPaddingBottom + appInsets.systemBars.bottom
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        provideNavigationView()?.closeTraining()
        // Returning true consumes the back press, so the default back handling never runs here.
        return true
    }

    override fun hideProgress() {
        binding.apply {
            sprintFinishContainer.visibility = View.VISIBLE
            buttonOut.visibility = View.VISIBLE
            progressLoader.visibility = View.GONE
        }
        // The buttons are set only after loading, so a fragment opened from the dashboard never
        // shows the continue button.
        setButtonsVisibility()
    }

    private fun setButtonsVisibility() {
        binding.apply {
            if (isFromDashboard()) {
                buttonContinue.visibility = View.GONE
                // Opened from the dashboard, the exit button is relabelled because there is no
                // next training to continue to.
                buttonOut.text = getString(R.string.back_to_trainings).capitalizeStr()
            } else {
                buttonContinue.visibility = View.VISIBLE
            }
        }
    }

    fun initListener() {
        binding.apply {
            // OR-ing in the underline flag keeps the paint flags already set on the button.
            buttonSeeResult.paintFlags = buttonSeeResult.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            buttonSeeResult.setOnClickListener {
                provideNavigationView()?.showResultsScreen()
            }
            buttonContinue.setOnClickListener {
                presenter.onContinueClick()
            }
            buttonOut.setOnClickListener {
                provideNavigationView()?.closeTraining()
            }
        }
    }

    // Looks up the nearest parent fragment implementing the navigation view, falling back to the activity
    override fun provideNavigationView(): ILeoSprintNavigationView? {
        var parent: Fragment? = this.parentFragment
        while (parent != null) {
            if (parent is ILeoSprintNavigationView) {
                return parent
            }
            parent = parent.parentFragment
        }
        // Returns null when the activity is missing or does not implement the interface, which
        // turns every caller's navigation into a no-op.
        return activity as? ILeoSprintNavigationView
    }

    override fun showExp(xpPointsAdded: Int) {
        binding.textExp.text = getString(R.string.leo_sprint_finish_fragment_experience, getString(R.string.exp), xpPointsAdded)
    }

    override fun showErrorExp(exp: Int) {
        // On error only the bare number is shown, without the formatted experience label used by
        // showExp.
        binding.textExp.text = exp.toString()
        provideNavigationView()?.showNetworkErrorDialog(this, REQUEST_CLOSE_TRAINING)
    }

    override fun showSatiation(hungryPct: Int) {
        binding.imageFillLeo.setPercentage(hungryPct)
    }

    override fun showYourResults(totalScoreSum: Int) {
        binding.textStats.text =
            getString(R.string.your_results_and_your_results_better_than, totalScoreSum, calculatePercentage(totalScoreSum.toDouble()))
    }

    override fun starNewTraining() {
        provideNavigationView()?.showPrepareScreen()
    }

    override fun openPremiumScreen() {
        provideNavigationView()?.openPremium()
    }

    // Estimated share of users with a lower score, capped at MAX_PERCENT
    private fun calculatePercentage(point: Double): Int {
        // Grows as point^0.45 * 1.4: 100 points gives about 11, 1000 gives about 31, 10000 gives
        // about 88.
        val coefficient = Math.pow(point, POW_POINTS) * COEFFICIENT_POINTS
        // The cap applies from about 12,900 points, where the formula reaches 99; any higher score
        // also returns 99.
        return if (coefficient < MAX_PERCENT) coefficient.roundToInt() else MAX_PERCENT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed, so a cancelled dialog or another request code leaves the
        // training open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CLOSE_TRAINING) {
            provideNavigationView()?.closeTraining()
        }
    }

    private fun isFromDashboard() =
        requireActivity().intent.getBooleanExtra("TrainingActivity_STARTED_FROM_DASHBOARD", false)

    override fun showLeoGuideForNeoLeoSprint() {
        // Posting defers the guide until after the current layout pass, and isAdded guards against
        // the fragment being detached before the runnable runs.
        view?.post {
            if (isAdded) {
                val settings: LeoGuideViewSettings = LeoGuideViewSettings.LeoSprint()

                StatisticsUtils.logEvent(context, NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(settings.stepNum))

                LeoGuideFragment.createNewWithReplaceInActivityRoot(requireActivity(), settings, this)
            }
        }
    }

    override fun onNavigateToNextGuideStep(currentStepNum: Int) {
        // Only the step that matches LEO_SPRINT opens the dashboard; other step numbers are
        // ignored.
        if (LeoGuideStep.LEO_SPRINT.stepNumber == currentStepNum) {
            startActivity(DashboardActivity.createStartIntentForStudyTab(requireContext()))
        }
    }

    companion object {
        /**
         * Request code passed to the network error dialog and matched in onActivityResult.
         */
        const val REQUEST_CLOSE_TRAINING = 1
        /**
         * Multiplier and exponent for calculatePercentage, which never returns more than
         * MAX_PERCENT.
         */
        const val COEFFICIENT_POINTS = 1.4
        const val POW_POINTS = 0.45
        const val MAX_PERCENT = 99

        @JvmStatic
        fun newInstance(): LeoSprintFinishFragment {
            return LeoSprintFinishFragment()
        }
    }
}
