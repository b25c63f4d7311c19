/*
 * Runs the personal plan creation screen, where a wave animation starts the progress. The first
 * time the wave animation starts, the content is shown and the view model is asked to start
 * progress. Each state drives the circular progress bar and its percent text. Events either fade
 * in a new description or navigate to the created screen. Pausing stops both progress and wave,
 * and resuming either continues them or, if the wave never started, plays it. Dependencies are
 * injected in onAttach, before viewModels first reads factory.
 */
package com.quavolio.next.ui.personal_plan.creating.presentation

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentPersonalPlanBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBinding
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.ui.personal_plan.creating.di.PersonalPlanComponent
import javax.inject.Inject

class PersonalPlanFragment :
    BaseFragment<PersonalPlanViewModel.State, PersonalPlanViewModel.Event>(R.layout.fragment_personal_plan) {

    /**
     * Read lazily by the viewModels lambda, so it must be injected before viewModel is first
     * touched.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val binding by viewBinding(FragmentPersonalPlanBinding::bind)
    override val viewModel: PersonalPlanViewModel by viewModels { factory }
    /**
     * Tells onResume whether to resume a paused wave and progress or play the wave for the first
     * time.
     */
    private var waveStarted = false

    private fun navigateToCreated() {
        // Skips navigation when an event arrives while the fragment has no view.
        if (view == null) return

        findNavController().navigate(R.id.action_personalPlanFragment_to_personalPlanCreatedFragment)
    }

    private fun animateDescription(textRes: Int) {
        // Fades from 1 to 0 over 500 ms, then reverses once back to 1, so the whole run takes 1000
        // ms.
        val animation: Animation = AlphaAnimation(1f, 0f)
        animation.duration = 500
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 1

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {
                // Swaps the text at the repeat point, when the view is fully transparent, so the
                // change is not seen.
                binding.description.text = getString(textRes)
            }

            override fun onAnimationEnd(animation: Animation) {}
        })
        binding.description.startAnimation(animation)
    }

    override fun initView() {
        // With a maximum of 100, a progress of 50f fills half the circle.
        binding.progress.progressMax = 100f
        // Content stays hidden until the wave animation reports its start.
        binding.groupContent.visibility = View.INVISIBLE
        // Reset because initView can run again for a new view on the same fragment instance.
        waveStarted = false

        binding.waveAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            // On each start, the wave is marked as started, the content is shown and progress
            // starts in the view model.
            override fun onAnimationStart(animation: Animator) {
                waveStarted = true
                if (view != null) binding.groupContent.visibility = View.VISIBLE
                binding.groupContent.visibility = View.VISIBLE

                viewModel.startProgress()
            }
        })

    }

    override fun handleEvent(event: PersonalPlanViewModel.Event) {
        when (event) {
            is PersonalPlanViewModel.Event.NavigateToCreated -> navigateToCreated()
            is PersonalPlanViewModel.Event.ShowDescription -> animateDescription(event.textRes)
        }
    }


    override fun handleState(state: PersonalPlanViewModel.State) {
        state.run {
            // Animates the bar from its current value to the state's progress over 600 ms.
            binding.progress.setProgressWithAnimation(progress, duration = 600L)
            binding.progressText.text = getString(R.string.percent_count_pattern, percent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so factory is set before onCreate or any view model access.
        PersonalPlanComponent.create().inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Progress and wave are both halted while the screen is not resumed.
        viewModel.stopProgress()
        binding.waveAnimation.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // First resume: the flag is false, so the wave plays and its start callback begins
        // progress. Later resumes: the wave resumes and progress restarts here, since onPause
        // stopped it.
        if (waveStarted) {
            binding.waveAnimation.resumeAnimation()
            viewModel.startProgress()
        } else
            binding.waveAnimation.playAnimation()
    }

}
