/*
 * Runs the demo reading stage of a training flow: an animated view erases a demo text, and each
 * change in erase progress is forwarded to the presenter, which answers through the show methods.
 * Setup happens in onViewStateRestored, where the navigation type given to newInstance, together
 * with whether state was restored, decides whether to start fresh, continue, or leave the decision
 * to the presenter. isUserNavigateToAnotherScreen is set just before every deliberate exit and is
 * read in onPause, so the presenter can tell a user-driven leave from an interruption. Navigation
 * calls go to the nearest ancestor fragment implementing ITrainingFlowNavigationView, or else to
 * the activity.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.ITrainingFlowNavigationView
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen
import com.quavolio.android.databinding.FragmentRecreateStoryDemoReadingBinding
import com.quavolio.modules.features.recreate_story.di.DaggerRecreateStoryDemoReadingComponent
import com.quavolio.modules.features.recreate_story.di.RecreateStoryDemoReadingModule
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoReadingPresenter
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

class RecreateStoryDemoReadingFragment : BaseTrainingFragment(), ITrainingFlowNavigationView.FlowChildView,
    IRecreateStoryDemoReadingView {

    companion object {

        /**
         * Fills the number placeholder of the training_stage_num string.
         */
        private const val STAGE_NUM = 1

        private const val NAVIGATION_TYPE = "NAVIGATION_TYPE"

        /**
         * Stored as a Serializable argument so the navigation type survives fragment recreation.
         */
        fun newInstance(navigationType: NavigationType) = RecreateStoryDemoReadingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(NAVIGATION_TYPE, navigationType)
            }
        }
    }

    /**
     * Requires creation through newInstance, because without the argument the cast to a non-null
     * type fails.
     */
    private val navigationType: NavigationType
        get() = arguments?.getSerializable(NAVIGATION_TYPE) as NavigationType

    enum class NavigationType {
        START_NEW,
        FROM_PREVIOUS_SUCCESS_FINISH,
        FROM_PAUSE
    }

    /**
     * Set to true before the next button, back press or network-error close; onPause passes it to
     * the presenter.
     */
    private var isUserNavigateToAnotherScreen = false

    @Suppress("unused")
    @InjectPresenter
    lateinit var presenter: RecreateStoryDemoReadingPresenter

    /**
     * Binds to the view already inflated in onCreateView, so it is usable only once that view
     * exists.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentRecreateStoryDemoReadingBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Called by the MVP library when it needs a presenter; each call builds a new Dagger component
     * from the app component.
     */
    @ProvidePresenter
    fun providePresenter(): RecreateStoryDemoReadingPresenter = DaggerRecreateStoryDemoReadingComponent.builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .recreateStoryDemoReadingModule(RecreateStoryDemoReadingModule())
        .build().getPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_recreate_story_demo_reading, container, false)

    private enum class ContentState {
        PROGRESS,
        CONTENT
    }

    /**
     * The two states are mutually exclusive: the progress state shows only the loader, and the
     * content state hides the loader and shows the image, title, eraser and next button.
     */
    private fun setContentState(state: ContentState) {
        with(binding) {
            when (state) {
                ContentState.PROGRESS -> {
                    imageSpirit.visibility = View.GONE
                    textSpirit.visibility = View.GONE
                    textEraserAnimated.visibility = View.GONE
                    buttonNext.visibility = View.GONE
                    progressLoader.visibility = View.VISIBLE
                }
                ContentState.CONTENT -> {
                    imageSpirit.visibility = View.VISIBLE
                    textSpirit.visibility = View.VISIBLE
                    textEraserAnimated.visibility = View.VISIBLE
                    buttonNext.visibility = View.VISIBLE
                    progressLoader.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs after the view is created and any saved state is restored; a non-null
     * savedInstanceState means the fragment was recreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(binding) {
            textStage.text = getString(R.string.training_stage_num, STAGE_NUM)
            textSpirit.text = requireContext().getString(R.string.neo_recreate_story_reading_speed_development_title)
            // The flag is set first so the onPause triggered by leaving reports a deliberate exit.
            buttonNext.setOnClickListener {
                isUserNavigateToAnotherScreen = true
                provideTrainingProcessNavigationView()
                    ?.showNextTrainingPartOrFinish(ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.DEMO_READING)
            }
            provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(false)

            //progress
            textEraserAnimated.setEraseProgressChangeListener(object : TextEraserAnimatedView.OnEraseProgressChangeListener {
                override fun onEraseProgressChanged(eraseProgress: Double) {
                    presenter.onReadingProgressChanged(eraseProgress)
                }
            })

            // When coming back from pause or recreation with the loader hidden, the presenter
            // continues reading and the remaining branches are skipped. If the loader is visible,
            // control falls through to the navigation-type checks below.
            if (navigationType == NavigationType.FROM_PAUSE || savedInstanceState != null) {
                if (progressLoader.visibility == View.GONE) {
                    presenter.onReadingContinued()
                    return
                }
            }
            // After a previous successful finish, the presenter decides what is shown, and no
            // erase is started here.
            if (navigationType == NavigationType.FROM_PREVIOUS_SUCCESS_FINISH) {
                presenter.onNextTrainingProcessStart()
                return
            }

            // Only START_NEW starts erasing directly. FROM_PAUSE with the loader visible matches
            // no branch and leaves the view as it is.
            if (navigationType == NavigationType.START_NEW) {
                //let's start reading
                setContentState(ContentState.CONTENT)
                textEraserAnimated.setTextAndStartErase(
                    textToErase = getString(R.string.neo_recreate_story_reading_demo_text),
                    showBlankSpaces = true
                )
            }
        }
    }

    override fun showStartReading() {
        setContentState(ContentState.CONTENT)
        binding.textEraserAnimated.setTextAndStartErase(
            textToErase = getString(R.string.neo_recreate_story_reading_demo_text),
            showBlankSpaces = true
        )
    }

    override fun showProgress() {
        setContentState(ContentState.PROGRESS)
    }

    /**
     * Restarts the same text, but erasing begins at the given progress instead of at zero.
     */
    override fun showContinueReadingFromProgress(progress: Double) {
        setContentState(ContentState.CONTENT)

        //restore progress
        binding.textEraserAnimated.setTextAndStartErase(
            textToErase = getString(R.string.neo_recreate_story_reading_demo_text),
            startErasePercent = progress,
            showBlankSpaces = true
        )
    }

    override fun showPause() {
        provideTrainingNavigationView()?.showTrainingPause(ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.DEMO_READING)
    }

    /**
     * The dialog is shown only while the fragment is attached to an activity.
     */
    override fun showUnknownErrorAndFinish() {
        activity?.let {
            DialogUtils.showSimpleOkAlertDialog(it, R.string.service_unavailable, false)
        }
    }

    override fun showNetworkErrorAndFinish() {
        // Training is closed only from the dialog's callback, and the flag is set first so the
        // following onPause reports a deliberate exit.
        DialogUtils.showTrainingNoNetworkDialog(requireContext()) {
            isUserNavigateToAnotherScreen = true
            provideTrainingNavigationView()?.closeTraining()
        }
    }

    override fun onPause() {
        // Animations stop and the presenter is told before super.onPause runs.
        binding.textEraserAnimated.stopAnimations()
        presenter.onUserGoneFromScreen(isUserNavigateToAnotherScreen)
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        isUserNavigateToAnotherScreen = true
        provideTrainingNavigationView()?.showTrainingPause(
            ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.DEMO_READING
        )
        // Returning true reports the back press as handled; back always opens this stage's pause
        // screen.
        return true
    }

    override fun provideTrainingProcessNavigationView(): ITrainingFlowNavigationView? {
        // Walks up the parent fragment chain and returns the first parent implementing the
        // interface. For example, a flow fragment two levels up is reached on the second pass.
        // With no match, the activity is used if it implements the interface; otherwise null is
        // returned.
        var parent = parentFragment
        //search for upper level ITrainingFlowNavigationView, falling back to the activity
        while (parent != null) {
            if(parent is ITrainingFlowNavigationView) {
                return parent
            }
            parent = parent.parentFragment
        }
        return activity as? ITrainingFlowNavigationView
    }

}
