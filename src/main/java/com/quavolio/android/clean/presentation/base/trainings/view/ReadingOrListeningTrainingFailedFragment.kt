/*
 * Tells the user whether the lives or the time ran out, with the reason chosen by the
 * NO_LIVES_LEFT argument, and lets them repeat the training or leave it. Its presenter is built
 * from that argument and calls back showReason, repeatTraining and closeTraining; the last two
 * hand navigation to the hosting activity. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package com.quavolio.android.clean.presentation.base.trainings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.presenter.failed.ReadingOrListeningTrainingFailedPresenter
import com.quavolio.android.clean.presentation.base.trainings.view.IReadingAndListeningTrainingsNavigationView.TrainingFlowNavigationState
import com.quavolio.android.databinding.FragmentReadingOrListeningTrainingFailedBinding

/** Shown when a training is lost; the same text can be trained again. */
class ReadingOrListeningTrainingFailedFragment : BaseTrainingFragment(), TrainingFailedView {

    @InjectPresenter
    lateinit var presenter: ReadingOrListeningTrainingFailedPresenter

    /**
     * Null outside the view's lifetime, so showReason does nothing when no view exists.
     */
    private var binding: FragmentReadingOrListeningTrainingFailedBinding? = null

    @ProvidePresenter
    fun providePresenter() = ReadingOrListeningTrainingFailedPresenter(requireArguments().getBoolean(NO_LIVES_LEFT))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReadingOrListeningTrainingFailedBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.buttonRepeat.setOnClickListener { presenter.onRepeatClick() }
        binding.close.setOnClickListener { presenter.onCloseClick() }
        // The close and back buttons lead to the same presenter call.
        binding.backButton.setOnClickListener { presenter.onCloseClick() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        presenter.onCloseClick()
        // Claims Back so the activity does not also handle it; Back leaves the training like the
        // close button.
        return true
    }

    override fun showReason(noLivesLeft: Boolean) {
        // For example, noLivesLeft false shows the time-over text.
        binding?.text?.setText(if (noLivesLeft) R.string.training_failed_no_lives else R.string.training_failed_time_over)
    }

    override fun repeatTraining() {
        // Does nothing if the activity does not implement the navigation interface.
        provideTrainingNavigationView()?.showTrainingFlow(TrainingFlowNavigationState.AFTER_PREVIOUS_TRAINING)
    }

    override fun closeTraining() {
        provideTrainingNavigationView()?.closeTraining()
    }

    companion object {
        private const val TRAINING_TYPE = "TRAINING_TYPE"
        private const val NO_LIVES_LEFT = "NO_LIVES_LEFT"

        /** [noLivesLeft]: the lives ran out, else the time did. */
        fun newInstance(trainingType: ReadingOrListeningTrainingType, noLivesLeft: Boolean) = ReadingOrListeningTrainingFailedFragment().apply {
            arguments = Bundle().apply {
                putSerializable(TRAINING_TYPE, trainingType)
                putBoolean(NO_LIVES_LEFT, noLivesLeft)
            }
        }
    }
}
