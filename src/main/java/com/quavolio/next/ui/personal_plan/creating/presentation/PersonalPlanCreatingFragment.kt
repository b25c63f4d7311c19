/*
 * Shows a plan-creation screen whose circular progress, percentage text and description are driven
 * by a view model, with a wave animation as the lead-in. When the wave animation starts, the
 * hidden content is revealed and the view model is asked to start its progress timer. Each emitted
 * state moves the progress bar and text. Each event either opens the next activity by navigation
 * version, cross-fades the description to a new string, or loads a URL into a new WebView. onPause
 * and onResume pause and continue both the animation and the view model side.
 */
package com.quavolio.next.ui.personal_plan.creating.presentation

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentPersonalPlanCreatingBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import com.quavolio.next.ui.dashboard.presentation.NextDashboardActivity
import com.quavolio.next.ui.personal_plan.creating.di.PersonalPlanComponent
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import javax.inject.Inject

class PersonalPlanCreatingFragment :
    BaseFragment<PersonalPlanCreatingViewModel.UiState, PersonalPlanCreatingViewModel.UiEvent>(R.layout.fragment_personal_plan_creating) {

    companion object {
        fun newInstance() = PersonalPlanCreatingFragment()
        /**
         * Length of one fade half; with REVERSE and repeatCount 1 the fade out and back in takes
         * 1000 ms in total.
         */
        const val ANIMATION_DURATION = 500L
    }

    /**
     * Becomes true once the wave animation has started, so onResume resumes it instead of playing
     * it from the beginning.
     */
    private var animationIsShowed: Boolean = false

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The lazy delegate reads factory on first access, so injection in onAttach must come before
     * any use of viewModel.
     */
    override val viewModel: PersonalPlanCreatingViewModel by viewModels { factory }

    private val binding by viewBindingFragment(FragmentPersonalPlanCreatingBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        PersonalPlanComponent.create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // After the first start, resuming must restart the timer itself, because onAnimationStart
        // will not fire again for a resumed animation.
        if (animationIsShowed) {
            binding.waveAnimation.resumeAnimation()
            viewModel.onStartProgressTimer()
        } else {
            // On the first resume the timer is started by the listener's onAnimationStart, not
            // here.
            binding.waveAnimation.playAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        // Notifies the view model before the animation is paused so the progress side stops along
        // with the visuals.
        viewModel.onPause()
        binding.waveAnimation.pauseAnimation()
    }

    override fun initView() {
        // With a maximum of 100, a loadingProgress of 40f fills 40% of the circle.
        binding.progress.progressMax = 100f
        // Content stays invisible until the wave animation reports its start.
        binding.groupContent.visibility = View.INVISIBLE
        animationIsShowed = false
        // Only onAnimationStart has behaviour; end, cancel and repeat are ignored.
        binding.waveAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animationIsShowed = true
                view?.let { binding.groupContent.visibility = View.VISIBLE }
                binding.groupContent.visibility = View.VISIBLE
                viewModel.onStartProgressTimer()
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    override fun handleState(state: PersonalPlanCreatingViewModel.UiState) {
        // Animates from the currently shown value to the new one over 600 ms on every state.
        binding.progress.setProgressWithAnimation(
            state.loadingProgress,
            600L
        )
        binding.progressText.text =
            getString(R.string.percent_count_pattern, state.progressTextValue)
    }

    override fun handleEvent(event: PersonalPlanCreatingViewModel.UiEvent) {
        when (event) {
            is PersonalPlanCreatingViewModel.UiEvent.LoadingPlanFinish -> onPlanLoaded(
                event.navigationVersion
            )

            is PersonalPlanCreatingViewModel.UiEvent.ChangeDescription -> showChangeDescriptionAnimation(
                event.descriptionRes
            )

            is PersonalPlanCreatingViewModel.UiEvent.LoadPaywall -> WebView(requireContext()).loadUrl(
                event.url
            )
        }
    }

    private fun onPlanLoaded(navigationVersion: NavigationVersion) {
        // If the fragment is no longer attached to an activity, the event is dropped and no
        // navigation happens.
        activity?.let { activity ->
            when (navigationVersion) {
                // CITY and NAVIGATION_V2 share the dashboard route; NAVIGATION_V3 opens the
                // registration destination with the "on_start" argument.
                NavigationVersion.CITY,
                NavigationVersion.NAVIGATION_V2 -> activity.startActivities(NextDashboardActivity.createStartIntentWithPayWall(activity))
                NavigationVersion.NAVIGATION_V3 -> activity.startActivities(
                    CityEducationPlanActivity.createStartIntentWithPayWall(
                        activity,
                        CityEducationPlanActivity.OpenDestination.REGISTRATION,
                        "on_start"
                    )
                )
            }
        }
    }

    private fun showChangeDescriptionAnimation(descriptionRes: Int) {
        // Fades the description from fully opaque to transparent, then the single reverse repeat
        // fades it back in.
        with(AlphaAnimation(1.0f, 0.0f)) {
            duration = ANIMATION_DURATION
            repeatMode = Animation.REVERSE
            repeatCount = 1
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                // Text is swapped while the view is fully faded out, before fading back in
                override fun onAnimationRepeat(animation: Animation?) {
                    binding.description.setText(getString(descriptionRes))
                }

            })
            binding.description.startAnimation(this)
        }
    }
}
