/*
 * Shows the loading screen for the personal plan: a disabled progress bar capped at the
 * presenter's maximum, a percentage label and a looping-style animation. The presenter pushes each
 * percentage through showProgress. When its count completes, the presenter calls openDashboard,
 * which starts the dashboard and closes the current activity. The view binding lives only between
 * onCreateView and onDestroyView. Calls that arrive outside that window are dropped.
 */
package com.quavolio.android.clean.presentation.welcome_personal_plan_loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.databinding.FmtPersonalPlanScreenBinding

/** Shown after the level survey while the personal plan is put together; then the dashboard opens. */
class PersonalPlanLoaderFragment : MvpAppCompatFragment(), WelcomePersonalPlanLoaderView {

    @InjectPresenter
    lateinit var presenter: WelcomePersonalPlanLoaderPresenter

    /**
     * Nullable so it can be cleared in onDestroyView, letting the fragment outlive its views
     * without holding them.
     */
    private var binding: FmtPersonalPlanScreenBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtPersonalPlanScreenBinding.inflate(inflater, container, false)
        this.binding = binding
        // The safe call is needed because this binding exposes the label as nullable, so it may
        // not exist in every layout.
        binding.appCompatTextView?.setText(R.string.neo_welcome_personal_plan_loading_execute_percent_text)
        // The presenter emits 0 through MAX_PROGRESS. With the same maximum here, the last value
        // fills the bar exactly.
        binding.progressLoadingPersonalPlan.max = WelcomePersonalPlanLoaderPresenter.MAX_PROGRESS
        // Disabling the bar keeps it display-only, so the user cannot drag the value.
        binding.progressLoadingPersonalPlan.isEnabled = false
        binding.imageLeoSuperMan.playAnimation()
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * For percent 42 the bar shows 42 of 100, and the label is the percent_count_pattern string
     * filled with "42". Before the view exists or after it is destroyed, binding is null and
     * nothing happens.
     */
    override fun showProgress(percent: Int) {
        binding?.run {
            progressLoadingPersonalPlan.progress = percent
            progressPercent.text = getString(R.string.percent_count_pattern, percent.toString())
        }
    }

    override fun openDashboard() {
        startActivity(DashboardActivity.createStartIntent(requireContext()))
        // Finishing the host activity means pressing back on the dashboard does not return to this
        // loader.
        requireActivity().finish()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PersonalPlanLoaderFragment()
    }
}
