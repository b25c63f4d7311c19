/*
 * Hosts one run of a reading or listening training: a header with a back button, timer and lives
 * above a container that holds the current stage, finish or failed screen.
 * ReadingOrListeningTrainingFlowPresenter decides what to show. It calls showStage,
 * showTrainingFinish or showTrainingFailed, which all swap the container's child through
 * showChild, and it updates the timer and lives. Child stages report back through the flow
 * navigation methods, which forward straight to the presenter. All view updates go through the
 * binding and are ignored while no view exists.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.createTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.android.clean.presentation.base.trainings.presenter.training_flow.ReadingOrListeningTrainingFlowPresenter
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.ITrainingFlowNavigationView
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingOrListeningTrainingFailedFragment
import com.quavolio.android.clean.presentation.base.trainings.view.finish.ReadingOrListeningTrainingFinishFragment
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingFragment
import com.quavolio.android.databinding.FragmentReadingOrListeningTrainingTimerAndLivesBinding
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesQuestionsFragment
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryDemoReadingFragment
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryDemoRecreateFragment
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryProcessReadingFragment
import com.quavolio.modules.features.recreate_audio_story.presentation.view.ListeningRecreateStoryProcessListeningFragment
import com.quavolio.modules.features.training.presentation.view.RecreateStoryProcessRecreateFragment

/** Hosts the stages of one training above its timer and lives, then its finish or failed screen. */
class ReadingOrListeningTrainingFlowFragment : BaseTrainingFragment(), ITrainingFlowNavigationView,
    ReadingOrListeningTrainingFlowView {

    companion object {
        private const val TRAINING_TYPE = "TRAINING_TYPE"

        /**
         * The training type is the only argument, and the presenter's dependencies and several
         * child screens are derived from it.
         */
        fun newInstance(trainingType: ReadingOrListeningTrainingType) = ReadingOrListeningTrainingFlowFragment().apply {
            arguments = Bundle().apply { putSerializable(TRAINING_TYPE, trainingType) }
        }
    }

    @InjectPresenter
    lateinit var presenter: ReadingOrListeningTrainingFlowPresenter

    private var binding: FragmentReadingOrListeningTrainingTimerAndLivesBinding? = null

    private val trainingType: ReadingOrListeningTrainingType
        get() = requireArguments().getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType

    @ProvidePresenter
    fun providePresenter() = ReadingOrListeningTrainingFlowPresenter(
        trainingType, trainingType.createTrainingInteractor(), ComponentManager.getInstance().appComponent.provideTimer(),
        trainingType.trainingRepository())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReadingOrListeningTrainingTimerAndLivesBinding.inflate(inflater, container, false)
        this.binding = binding
        // The header back button takes the same path as system back and ignores whether the child
        // handled it.
        binding.imageviewBack.setOnClickListener { onBackPressed() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Back goes to the shown stage (or finish / failed screen). */
    override fun onBackPressed(): Boolean =
        (binding?.let { childFragmentManager.findFragmentById(it.containerTrainingFlow.id) } as? BaseTrainingFragment)
            ?.onBackPressed() ?: false

    override fun showNextTrainingPartOrFinish(stage: ReadingOrListeningTrainingFlowScreen.Stage) {
        // Child stages call this when they finish, and the presenter then chooses the next stage
        // or the end screen.
        presenter.onStageFinished(stage)
    }

    override fun setTimerAndLivesVisibility(isVisible: Boolean) {
        // The request goes to the presenter rather than straight to the header views.
        // setTimerAndLivesVisible is the view call that changes them, and the view state replays
        // it.
        presenter.onTimerAndLivesVisibilityChanged(isVisible)
    }

    override fun showStage(stage: ReadingOrListeningTrainingFlowScreen.Stage) {
        // Each stage maps to a child fragment. The DEMO_RECREATE and RECREATE values of both story
        // trainings each share one fragment class, which is given the training type. The else
        // branch covers ListeningRecreateSentences.QUESTIONS and any Stage not listed, and all of
        // them show the sentence questions fragment.
        showChild(
            when (stage) {
                ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.DEMO_READING ->
                    RecreateStoryDemoReadingFragment.newInstance(RecreateStoryDemoReadingFragment.NavigationType.START_NEW)
                ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.DEMO_RECREATE,
                ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateStory.DEMO_RECREATE ->
                    RecreateStoryDemoRecreateFragment.newInstance(RecreateStoryDemoRecreateFragment.NavigationType.START_NEW, trainingType)
                ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.READING -> RecreateStoryProcessReadingFragment()
                ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateStory.LISTENING -> ListeningRecreateStoryProcessListeningFragment()
                ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.RECREATE,
                ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateStory.RECREATE ->
                    RecreateStoryProcessRecreateFragment.newInstance(trainingType)
                ReadingOrListeningTrainingFlowScreen.Stage.InsertWords.INSERT_ANSWERS -> InsertWordsTrainingFragment.newInstance()
                else -> RecreateSentencesQuestionsFragment()
            }
        )
    }

    override fun showTrainingFinish() {
        // The finish screen, like the failed screen below, replaces whatever stage is shown.
        showChild(ReadingOrListeningTrainingFinishFragment.newInstance(trainingType))
    }

    override fun showTrainingFailed() {
        showChild(ReadingOrListeningTrainingFailedFragment.newInstance(trainingType, false))
    }

    override fun setTimerAndLivesVisible(isVisible: Boolean) {
        // The container and both of its child views are toggled together.
        binding?.run {
            containerTimeAndLives.isVisible = isVisible
            liveView.isVisible = isVisible
            textTime.isVisible = isVisible
        }
    }

    override fun showLives(count: Int) {
        // Before onCreateView or after onDestroyView the count is dropped, and the view state
        // replays the last count when the view comes back.
        binding?.liveView?.setLivesCount(count)
    }

    override fun showTime(seconds: Long) {
        // Shows minutes and zero-padded seconds: 125 gives "2:05", 59 gives "0:59" and 3600 gives
        // "60:00". String.format uses the default locale for the digits.
        binding?.textTime?.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    /** A stage restored with the fragment is kept; the presenter replays only a changed screen. */
    private fun showChild(fragment: Fragment) {
        // Without a view nothing changes; the screen command stays in the view state and is
        // replayed when the view is recreated.
        val binding = binding ?: return
        val shown = childFragmentManager.findFragmentById(binding.containerTrainingFlow.id)
        // A child of the same class is left in place, so a stage restored by the fragment manager
        // after recreation keeps its state when the view state replays the same screen. Two stages
        // that map to one class, such as both DEMO_RECREATE values, also leave the current child.
        // Once state is saved, commit would throw, so the change is skipped and the new screen is
        // not shown until it is requested again.
        if (shown?.javaClass == fragment.javaClass || childFragmentManager.isStateSaved) return
        childFragmentManager.beginTransaction().replace(binding.containerTrainingFlow.id, fragment).commit()
    }
}
