/*
 * Shows the reading stage of the recreate-story training. Moxy builds the presenter through
 * providePresenter with the recreate-story training repository. showText, from the view interface,
 * passes the text to TextEraserAnimatedView, which erases it and keeps blank spaces. The next
 * button and the back key report STAGE to the training flow host. The host is the nearest ancestor
 * fragment that implements ITrainingFlowNavigationView, or else the activity. The host's timer and
 * lives are hidden when the view is created.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.ITrainingFlowNavigationView
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen
import com.quavolio.android.databinding.FragmentRecreateStoryProcessReadingBinding
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryProcessReadingPresenter

/** Screen of the reading stage of the recreate-story training: the picked text, erased as it is read. */
class RecreateStoryProcessReadingFragment : BaseTrainingFragment(), IRecreateStoryProcessReadingView,
    ITrainingFlowNavigationView.FlowChildView {

    /**
     * Passed with each navigation call so the host can tell which stage asks to move on or to
     * pause.
     */
    private companion object {
        val STAGE = ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.READING
    }

    @InjectPresenter
    lateinit var presenter: RecreateStoryProcessReadingPresenter

    /**
     * Moxy calls this instead of a no-argument constructor, so the presenter gets its repository
     * from RECREATE_STORY.trainingRepository().
     */
    @ProvidePresenter
    fun providePresenter() = RecreateStoryProcessReadingPresenter(ReadingOrListeningTrainingType.RECREATE_STORY.trainingRepository())

    /**
     * Set in onCreateView and cleared in onDestroyView. Every later use goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentRecreateStoryProcessReadingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecreateStoryProcessReadingBinding.inflate(inflater, container, false)
        this.binding = binding
        // When no host is found, the click does nothing.
        binding.buttonNext.setOnClickListener { provideTrainingProcessNavigationView()?.showNextTrainingPartOrFinish(STAGE) }
        // Runs at each view creation, so the timer and lives are hidden again after the view is
        // recreated.
        provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(false)
        return binding.root
    }

    override fun onPause() {
        // Ends the running erase and its progress updates while the fragment is paused.
        binding?.textEraserAnimated?.stopAnimations()
        super.onPause()
    }

    override fun onDestroyView() {
        // Drops the view tree so the fragment does not hold it between onDestroyView and a new
        // onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun showText(text: String) {
        // Always starts from 0 percent, and any erase already running is replaced.
        binding?.textEraserAnimated?.setTextAndStartErase(textToErase = text, showBlankSpaces = true)
    }

    override fun onBackPressed(): Boolean {
        provideTrainingNavigationView()?.showTrainingPause(STAGE)
        // Returns true even when no navigation view is found.
        return true
    }

    /**
     * Example: with activity > flow fragment > pager fragment > this, the pager is skipped if it
     * does not implement the interface, and the flow fragment is returned. The activity is checked
     * only when no ancestor matches, and null comes back if it does not match either.
     */
    override fun provideTrainingProcessNavigationView(): ITrainingFlowNavigationView? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is ITrainingFlowNavigationView) return parent
            parent = parent.parentFragment
        }
        return activity as? ITrainingFlowNavigationView
    }
}
