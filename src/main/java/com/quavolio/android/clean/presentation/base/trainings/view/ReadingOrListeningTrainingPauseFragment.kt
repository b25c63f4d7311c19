/*
 * Its presenter gets the training's interactor, chosen by the TRAINING_TYPE argument, and the app
 * component's timer. Continue and exit clicks go to the presenter, which answers through
 * closePause or closeTraining. The fragment removes itself on closePause and leaves closing the
 * training to the hosting activity.
 */
package com.quavolio.android.clean.presentation.base.trainings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.createTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.presenter.pause.ReadingOrListeningTrainingPausePresenter
import com.quavolio.android.databinding.FragmentReadingOrListeningTrainingPauseBinding

/** The pause over a running training: continue it, or leave the training. Back continues. */
class ReadingOrListeningTrainingPauseFragment : BaseTrainingFragment(), TrainingPauseView {

    @InjectPresenter
    lateinit var presenter: ReadingOrListeningTrainingPausePresenter

    @ProvidePresenter
    fun providePresenter() = ReadingOrListeningTrainingPausePresenter(
        (requireArguments().getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType).createTrainingInteractor(),
        ComponentManager.getInstance().appComponent.provideTimer())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReadingOrListeningTrainingPauseBinding.inflate(inflater, container, false)
        binding.btnContinue.setOnClickListener { presenter.onContinueClick() }
        // Both continue controls make the same call.
        binding.unpause.setOnClickListener { presenter.onContinueClick() }
        binding.btnExit.setOnClickListener { presenter.onExitClick() }
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        // Returning true stops the activity's default Back handling, so Back resumes the training
        // instead.
        presenter.onContinueClick()
        return true
    }

    override fun closePause() {
        // commitAllowingStateLoss lets the removal run even after state is saved, though the
        // removal may be lost if the activity is restored.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun closeTraining() {
        provideTrainingNavigationView()?.closeTraining()
    }

    companion object {
        private const val TRAINING_TYPE = "TRAINING_TYPE"

        fun newInstance(trainingType: ReadingOrListeningTrainingType) = ReadingOrListeningTrainingPauseFragment().apply {
            arguments = Bundle().apply { putSerializable(TRAINING_TYPE, trainingType) }
        }
    }
}
