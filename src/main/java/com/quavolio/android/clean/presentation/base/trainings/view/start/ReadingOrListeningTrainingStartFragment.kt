/*
 * Shows the preview of one reading or listening training and forwards its buttons to
 * TrainingStartPresenter. The training type travels in the fragment arguments: newInstance writes
 * it, and every use of trainingType reads it back, including when the presenter is built. The
 * presenter drives the screen through the TrainingStartView methods. Each of them goes through the
 * view binding, which exists only between onCreateView and onDestroyView, so calls outside that
 * window are ignored. Starting and closing the training both go through the navigation view
 * supplied by the base training fragment.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.createTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.presenter.start.TrainingStartPresenter
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.IReadingAndListeningTrainingsNavigationView.TrainingFlowNavigationState
import com.quavolio.android.databinding.FragmentReadingOrListeningTrainingStartBinding

/** The preview of a reading or listening training; the start button opens the training. */
class ReadingOrListeningTrainingStartFragment : BaseTrainingFragment(), TrainingStartView {

    @InjectPresenter
    lateinit var presenter: TrainingStartPresenter

    private var binding: FragmentReadingOrListeningTrainingStartBinding? = null

    /**
     * The type is read anew on every access. requireArguments throws if the fragment was created
     * without arguments, so instances need to come from newInstance.
     */
    private val trainingType: ReadingOrListeningTrainingType
        get() = requireArguments().getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType

    @ProvidePresenter
    fun providePresenter() = TrainingStartPresenter(trainingType.createTrainingInteractor())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReadingOrListeningTrainingStartBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setBackgroundResource(trainingType.getLightThemeIdRes())
        binding.buttonSuccess.setOnClickListener { presenter.onStartClick() }
        // The navigation view may be absent, and then the tap does nothing.
        binding.imageBack.setOnClickListener { provideTrainingNavigationView()?.closeTraining() }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding turns later presenter calls into no-ops instead of touching
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun showMaterial(name: String, trainedCount: Int, totalCount: Int) {
        binding?.run {
            layoutItembox.isVisible = true
            buttonSuccess.isEnabled = true
            textName.text = name
            textComplete.text = getString(R.string.training_start_trained_count, trainedCount, totalCount)
            // The bar uses the raw counts: 3 trained of 10 gives max 10 and progress 3. The same
            // counts fill the trained-count text.
            progressItem.progressMax = totalCount.toFloat()
            progressItem.progress = trainedCount.toFloat()
        }
    }

    override fun showNoMaterial() {
        binding?.run {
            layoutItembox.isVisible = false
            // With no material the start button is disabled, whereas showError hides the same box
            // but keeps the button enabled.
            buttonSuccess.isEnabled = false
        }
    }

    override fun showError() {
        binding?.run {
            layoutItembox.isVisible = false
            buttonSuccess.isEnabled = true
            // The error text goes into textComplete, the same view that showMaterial fills with
            // counts, so whichever call comes later decides what is shown.
            textComplete.setText(R.string.training_start_load_error)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        binding?.progressLoader?.isVisible = visible
    }

    override fun startTraining() {
        // Opens the training flow as a new run, and does nothing when no navigation view is
        // available.
        provideTrainingNavigationView()?.showTrainingFlow(TrainingFlowNavigationState.START_NEW)
    }

    companion object {
        private const val TRAINING_TYPE = "TRAINING_TYPE"

        /**
         * Stores the type as a Serializable argument under TRAINING_TYPE, the key the trainingType
         * getter reads.
         */
        fun newInstance(trainingType: ReadingOrListeningTrainingType) = ReadingOrListeningTrainingStartFragment().apply {
            arguments = Bundle().apply { putSerializable(TRAINING_TYPE, trainingType) }
        }
    }
}
