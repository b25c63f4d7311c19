/*
 * A dialog that shows the remaining attempts and the wrong-word count after a failed answer check.
 * Its presenter is built with the interactor for the TRAINING_TYPE argument and fills the counts
 * through showErrorsInfo. Repeat clicks and Back both go to the presenter's onRepeatClick, and
 * backToTraining makes the fragment remove itself from its parent fragment manager.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.checking_failed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.createTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.presenter.checking_failed.TrainingCheckingFailedPresenter
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.databinding.FragmentTrainingCheckingErrorBinding

/** Shown over a training whose answers were checked with mistakes; Back returns to the training. */
class ReadingOrListeningTrainingCheckingFailedFragment : BaseTrainingFragment(), TrainingCheckingFailedView {

    @InjectPresenter
    lateinit var presenter: TrainingCheckingFailedPresenter

    /**
     * Null outside the view's lifetime, so showErrorsInfo does nothing without a view.
     */
    private var binding: FragmentTrainingCheckingErrorBinding? = null

    @ProvidePresenter
    fun providePresenter() = TrainingCheckingFailedPresenter(
        (requireArguments().getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType).createTrainingInteractor())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTrainingCheckingErrorBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.buttonRepeat.setOnClickListener { presenter.onRepeatClick() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        presenter.onRepeatClick()
        // Returning true keeps the activity from its default Back handling.
        return true
    }

    override fun showErrorsInfo(remainingAttempts: Int, wrongWords: Int) {
        binding?.run {
            // Each count fills its own format string; for example, remainingAttempts 2 and
            // wrongWords 3 are formatted into the two texts as 2 and 3.
            textRemainingAttempts.text = getString(R.string.training_checking_remaining_attempts, remainingAttempts)
            textRemainingWords.text = getString(R.string.training_checking_wrong_words, wrongWords)
        }
    }

    override fun backToTraining() {
        // commitAllowingStateLoss removes the dialog even after state is saved, though the removal
        // can be lost if the activity is restored.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val TRAINING_TYPE = "TRAINING_TYPE"

        fun newInstance(trainingType: ReadingOrListeningTrainingType) = ReadingOrListeningTrainingCheckingFailedFragment().apply {
            arguments = Bundle().apply { putSerializable(TRAINING_TYPE, trainingType) }
        }
    }
}
