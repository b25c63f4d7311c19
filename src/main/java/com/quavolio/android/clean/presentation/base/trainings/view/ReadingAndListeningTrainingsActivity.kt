/*
 * Hosts one reading or listening training and carries out the navigation its fragments request
 * through IReadingAndListeningTrainingsNavigationView. Preview and training flow replace each
 * other in the main container, while pause, translate and the recreate-sentences result replace
 * each other in the dialog container above it. The training type comes from the launching intent
 * and is handed to the preview, flow, pause and translate screens. Every transaction is skipped
 * once the fragment manager's state is saved, and Back is first offered to the topmost
 * BaseTrainingFragment.
 */
package com.quavolio.android.clean.presentation.base.trainings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.IReadingAndListeningTrainingsNavigationView.TrainingFlowNavigationState
import com.quavolio.android.clean.presentation.base.trainings.view.IReadingAndListeningTrainingsNavigationView.TrainingPreviewNavigationState
import com.quavolio.android.clean.presentation.base.trainings.view.start.ReadingOrListeningTrainingStartFragment
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowFragment
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen
import com.quavolio.android.clean.presentation.base.trainings.view.training_translate.TrainingTranslateFragment
import com.quavolio.android.databinding.ActivityReadingAndListeningTrainingsBinding
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesResultFragment

/**
 * Hosts one reading or listening training: its preview, the training flow and the finish screen in
 * the main container; pause and translate lie over them in the dialog container.
 */
class ReadingAndListeningTrainingsActivity : DefaultOrientationMvpAppCompatActivity(),
    IReadingAndListeningTrainingsNavigationView {

    companion object {
        /**
         * Extra keys shared by createIntent and the reads below.
         */
        private const val TRAINING_TYPE = "TRAINING_TYPE"
        private const val START_WITH_TRAINING_FLOW = "START_WITH_TRAINING_FLOW"

        /** [startWithTrainingFlow]: open the training itself instead of its preview. */
        fun createIntent(
            context: Context,
            trainingType: ReadingOrListeningTrainingType,
            startWithTrainingFlow: Boolean
        ): Intent = Intent(context, ReadingAndListeningTrainingsActivity::class.java)
            .putExtra(TRAINING_TYPE, trainingType)
            .putExtra(START_WITH_TRAINING_FLOW, startWithTrainingFlow)
    }

    private lateinit var binding: ActivityReadingAndListeningTrainingsBinding

    /**
     * Read from the intent on each access; the extra must be present, so the activity must be
     * started with an intent from createIntent.
     */
    private val trainingType: ReadingOrListeningTrainingType
        get() = intent.getSerializableExtra(TRAINING_TYPE) as ReadingOrListeningTrainingType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadingAndListeningTrainingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The on-screen back button runs the same top-screen Back handling as the system key.
        binding.imagebuttonBack.setOnClickListener { onBackPressed() }
        // On recreation the fragment manager restores the shown screens, so only a fresh start
        // picks the first one.
        if (savedInstanceState == null) {
            // A missing flag reads as false, which opens the preview.
            if (intent.getBooleanExtra(START_WITH_TRAINING_FLOW, false)) {
                showTrainingFlow(TrainingFlowNavigationState.START_NEW)
            } else {
                showScreen(ReadingOrListeningTrainingStartFragment.newInstance(trainingType))
            }
        }
    }

    /** Back goes to the top screen first (dialog container, then main); unhandled, it leaves. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val top = supportFragmentManager.findFragmentById(R.id.container_training_dialog)
            ?: supportFragmentManager.findFragmentById(R.id.container_training)
        // Only a BaseTrainingFragment can claim Back; otherwise the default handling pops the back
        // stack or leaves the activity.
        if ((top as? BaseTrainingFragment)?.onBackPressed() == true) return
        super.onBackPressed()
    }

    override fun showTrainingPreview(state: TrainingPreviewNavigationState) {
        // Clears the dialog container first so no pause or translate screen stays over the new
        // screen.
        clearDialogs()
        showScreen(ReadingOrListeningTrainingStartFragment.newInstance(trainingType))
    }

    override fun showTrainingFlow(state: TrainingFlowNavigationState) {
        clearDialogs()
        showScreen(ReadingOrListeningTrainingFlowFragment.newInstance(trainingType))
    }

    override fun showTrainingPause(stage: ReadingOrListeningTrainingFlowScreen.Stage) {
        // The pause stays off the back stack, so default Back cannot pop it; the pause fragment
        // handles Back itself.
        showDialog(ReadingOrListeningTrainingPauseFragment.newInstance(trainingType), false)
    }

    override fun showTrainingTranslate() {
        // Goes on the back stack, so default Back pops it and uncovers the screen below.
        showDialog(TrainingTranslateFragment.newInstance(trainingType), true)
    }

    override fun showTrainingRecreateSentencesResult() {
        showDialog(RecreateSentencesResultFragment(), true)
    }

    override fun showNoConnectionErrorForSaveResults() {
        Toast.makeText(this, R.string.training_results_not_saved, Toast.LENGTH_LONG).show()
    }

    override fun closeTraining() {
        finish()
    }

    private fun showScreen(fragment: Fragment) {
        // A commit() after onSaveInstanceState would throw, so the switch is dropped instead.
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction().replace(R.id.container_training, fragment).commit()
    }

    private fun showDialog(fragment: Fragment, addToBackStack: Boolean) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction().replace(R.id.container_training_dialog, fragment).apply {
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    private fun clearDialogs() {
        if (supportFragmentManager.isStateSaved) return
        // popBackStack undoes only the top entry and runs later; the remove below also clears a
        // dialog such as the pause, which never went on the back stack.
        supportFragmentManager.popBackStack()
        supportFragmentManager.findFragmentById(R.id.container_training_dialog)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }
}
