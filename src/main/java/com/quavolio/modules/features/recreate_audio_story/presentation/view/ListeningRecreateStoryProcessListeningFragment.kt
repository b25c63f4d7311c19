/*
 * Draws the presenter's commands; the MVP library builds that presenter through providePresenter
 * with the audio-story training repository and the app's file repository. playSound hands the file
 * to the shared MediaManager with a callback that animates the progress ring and then asks
 * navigation for the next part or the finish. The binding exists only between onCreateView and
 * onDestroyView, so every view callback goes through a nullable binding.
 */
package com.quavolio.modules.features.recreate_audio_story.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.ITrainingFlowNavigationView
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen
import com.quavolio.android.databinding.FragmentListeningRecreateStoryProcessListeningBinding
import com.quavolio.modules.features.recreate_audio_story.presentation.presenter.ListeningRecreateStoryProcessListeningPresenter
import java.io.File

/**
 * Screen of the listening stage of the listening recreate-story training: the story's sound plays
 * with its progress, and when it ends the recreating stage follows.
 */
class ListeningRecreateStoryProcessListeningFragment : BaseTrainingFragment(), IListeningRecreateStoryProcessListeningView,
    ITrainingFlowNavigationView.FlowChildView {

    private companion object {
        /**
         * Tells the navigation view which stage a pause or a move on comes from.
         */
        val STAGE = ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateStory.LISTENING
    }

    @InjectPresenter
    lateinit var presenter: ListeningRecreateStoryProcessListeningPresenter

    @ProvidePresenter
    fun providePresenter() = ListeningRecreateStoryProcessListeningPresenter(
        ReadingOrListeningTrainingType.AUDIOSTORY.trainingRepository(), ComponentManager.getInstance().appComponent.fileRepository())

    private var binding: FragmentListeningRecreateStoryProcessListeningBinding? = null
    private val mediaManager: MediaManager = ComponentManager.getInstance().appComponent.provideMediaManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListeningRecreateStoryProcessListeningBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setBackgroundResource(ReadingOrListeningTrainingType.AUDIOSTORY.getLightThemeIdRes())
        binding.textSpirit.setText(R.string.neo_listening_recreate_story_development_of_listening_comprehension_title)
        // Timer and lives are hidden during this stage; nothing happens when no navigation view is
        // found.
        provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(false)
        return binding.root
    }

    override fun onPause() {
        // The callback is removed before the audio stops, so no playback callback reaches this
        // fragment once it is paused.
        mediaManager.removeCurrentCallback()
        mediaManager.stopAudio()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns true so back counts as handled: the navigation view shows the pause for this
        // stage instead.
        provideTrainingNavigationView()?.showTrainingPause(STAGE)
        return true
    }

    override fun showLoading(isLoading: Boolean) {
        binding?.run {
            // The loader and the three sound views always take opposite states; e.g. false hides
            // the loader and shows the sound views.
            progressLoader.isVisible = isLoading
            layoutSound.isVisible = !isLoading
            soundImageWithCircles.isVisible = !isLoading
            soundProgress.isVisible = !isLoading
        }
    }

    override fun playSound(file: File) {
        // The callback is set before playAudio so this playback's callbacks come here.
        mediaManager.changeCallback(object : MediaManager.Callback {
            override fun onBeforePlayback(preparedPlaybackDuration: Int) {
                binding?.soundProgress?.run {
                    // The same number is the maximum and the animation length, so the ring fills
                    // as that time passes; e.g. 12000 sets a maximum of 12000 and animates to it
                    // over 12000.
                    progressMax = preparedPlaybackDuration.toFloat()
                    setProgressWithAnimation(progressMax, preparedPlaybackDuration.toLong())
                }
            }

            override fun onAfterPlayback() {
                // Nothing moves on when no navigation view is found.
                provideTrainingProcessNavigationView()?.showNextTrainingPartOrFinish(STAGE)
            }
        })
        mediaManager.playAudio(file.absolutePath)
    }

    override fun showError() {
        Toast.makeText(requireContext(), R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun provideTrainingProcessNavigationView(): ITrainingFlowNavigationView? {
        // Walks from the nearest parent outwards and returns the first
        // ITrainingFlowNavigationView; e.g. if only the grandparent implements it, that is
        // returned; with none among the parents, the activity is used if it implements it, else
        // null.
        var parent = parentFragment
        while (parent != null) {
            if (parent is ITrainingFlowNavigationView) return parent
            parent = parent.parentFragment
        }
        return activity as? ITrainingFlowNavigationView
    }
}
