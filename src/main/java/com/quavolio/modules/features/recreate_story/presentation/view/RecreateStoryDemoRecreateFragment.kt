/*
 * Runs the second-stage demo of a recreate-story training. Text parts arrive from the presenter
 * through showSequenceAndPerformNextMoving and are shown in an animated list. After the next
 * layout, a delayed callback reports onMovePerformed back to the presenter. onViewStateRestored
 * sets up the views and tells the presenter to start or continue. onPause cancels any pending
 * layout listener or delayed move, then reports whether the user left on purpose. The training
 * type argument picks the title and the flow stage, and any type other than RECREATE_STORY or
 * AUDIOSTORY throws.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.ITrainingFlowNavigationView
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen
import com.quavolio.android.databinding.FragmentRecreateStoryDemoRecreateBinding
import com.quavolio.modules.features.recreate_story.di.DaggerRecreateStoryDemoRecreateComponent
import com.quavolio.modules.features.recreate_story.di.RecreateStoryDemoRecreateModule
import com.quavolio.modules.features.recreate_story.domain.dto.RecreateStoryDemoSequenceWithNextMovingIndex
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoRecreatePresenter
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.extensions.addOnFirstGlobalLayoutListener

class RecreateStoryDemoRecreateFragment : BaseTrainingFragment(),
    ITrainingFlowNavigationView.FlowChildView,
    IRecreateStoryDemoRecreateView {

    /**
     * Read from the arguments only when the view state is first restored with no saved state, to
     * choose between onDemoRecreateStart and onDemoRecreateContinued.
     */
    enum class NavigationType {
        START_NEW,
        FROM_PAUSE
    }

    companion object {

        private const val STAGE_NUM = 2

        /**
         * Milliseconds to wait after the new sequence has been laid out before telling the
         * presenter that the move was performed.
         */
        private const val MOVE_DELAY = 1000L

        private const val TRAINING_TYPE = "TRAINING_TYPE"

        private const val NAVIGATION_TYPE = "NAVIGATION_TYPE"

        /**
         * Both enums are stored as Serializable arguments. getTrainingType and getNavigationType
         * cast them back, and that cast throws if an argument is missing, so the fragment must be
         * created through this method.
         */
        fun newInstance(
            navigationType: NavigationType,
            trainingType: ReadingOrListeningTrainingType,
        ): RecreateStoryDemoRecreateFragment {
            return RecreateStoryDemoRecreateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(NAVIGATION_TYPE, navigationType)
                    putSerializable(TRAINING_TYPE, trainingType)
                }
            }
        }
    }

    /**
     * Binds to the view already inflated in onCreateView through requireView, so the binding can
     * only be used while the fragment has a view.
     */
    private val binding: FragmentRecreateStoryDemoRecreateBinding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentRecreateStoryDemoRecreateBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    @InjectPresenter
    lateinit var presenter: RecreateStoryDemoRecreatePresenter

    /**
     * Builds a new Dagger component on the application component and takes the presenter from it;
     * the presenters binder calls this when a presenter instance is needed.
     */
    @ProvidePresenter
    fun providePresenter(): RecreateStoryDemoRecreatePresenter {
        return DaggerRecreateStoryDemoRecreateComponent.builder()
            .appComponent(ComponentManager.getInstance().getAppComponent())
            .recreateStoryDemoRecreateModule(RecreateStoryDemoRecreateModule())
            .build()
            .getPresenter()
    }

    /**
     * Kept so onPause can remove a layout listener that has not fired yet.
     */
    private var onMoveListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Holds the latest delayed move; each new sequence replaces it, so only the most recent one
     * can be cancelled.
     */
    private var moveCallback: Runnable? = null

    /**
     * Set by the next button and by back press, then passed to the presenter in onPause so it can
     * tell a deliberate exit from a system pause.
     */
    private var isUserNavigateToAnotherScreen = false

    /**
     * Held by the fragment rather than the view, so the same adapter and its current list are
     * reused when the view is recreated.
     */
    private val textPartsAdapter by lazy { RecreateStoryDemoTextAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_recreate_story_demo_recreate, container, false)
    }

    /**
     * Setup runs here rather than in onViewCreated, so the presenter is told to start or continue
     * each time the view comes back.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.run {
            textSpirit.text = getString(getTextSpiritByTrainingType())
            textStage.text = getString(R.string.training_stage_num, STAGE_NUM)
            recyclerTextParts.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = textPartsAdapter
                // Doubles the animator's move duration so reordered parts slide more slowly; the
                // non-null assertion relies on the default animator being present.
                itemAnimator?.moveDuration = itemAnimator!!.moveDuration * 2
            }
            buttonNext.setOnClickListener {
                isUserNavigateToAnotherScreen = true
                // Reports which stage has finished; the stage is chosen from the training type in
                // the same way as in showPause.
                provideTrainingProcessNavigationView()?.showNextTrainingPartOrFinish(
                    when(getTrainingType()) {
                        ReadingOrListeningTrainingType.RECREATE_STORY -> ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.DEMO_RECREATE
                        ReadingOrListeningTrainingType.AUDIOSTORY -> ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateStory.DEMO_RECREATE
                        else -> throw RuntimeException("Training not support recreate flow")
                    }
                )
            }
        }
        provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(false)
        // With no saved state this is a fresh view, and the navigation argument decides. After
        // recreation the demo always continues instead of restarting.
        if (savedInstanceState == null) {
            when (getNavigationType()) {
                NavigationType.START_NEW -> presenter.onDemoRecreateStart()
                NavigationType.FROM_PAUSE -> presenter.onDemoRecreateContinued()
            }
        } else {
            presenter.onDemoRecreateContinued()
        }
    }

    override fun onPause() {
        binding.run {
            // Cancels both the pending layout listener and the delayed runnable, so
            // onMovePerformed cannot reach the presenter while the screen is paused.
            onMoveListener?.let { recyclerTextParts.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            moveCallback?.let { recyclerTextParts.removeCallbacks(it) }
        }
        presenter.onUserGoneFromScreen(isUserNavigateToAnotherScreen)
        super.onPause()
    }

    override fun showSequenceAndPerformNextMoving(
        sequenceWithNextMovingIndex: RecreateStoryDemoSequenceWithNextMovingIndex
    ) {
        // The adapter's setter diffs against the previous list, so parts that change position are
        // animated as moves.
        textPartsAdapter.textParts = sequenceWithNextMovingIndex.partsSequence
        // The returned listener is stored so onPause can detach it if the layout has not happened
        // yet.
        onMoveListener = binding.recyclerTextParts.viewTreeObserver.addOnFirstGlobalLayoutListener {
            moveCallback = Runnable { presenter.onMovePerformed() }
            binding.recyclerTextParts.postDelayed(moveCallback, MOVE_DELAY)
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun showUnknownErrorAndFinish() {
        activity?.run {
            DialogUtils.showSimpleOkAlertDialog(this, R.string.service_unavailable, false)
        }
    }

    /**
     * Uses provideTrainingNavigationView from the base class, not the parent-walking
     * provideTrainingProcessNavigationView below.
     */
    override fun showPause() {
        provideTrainingNavigationView()?.showTrainingPause(
            when(getTrainingType()) {
                ReadingOrListeningTrainingType.RECREATE_STORY -> ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.DEMO_RECREATE
                ReadingOrListeningTrainingType.AUDIOSTORY -> ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateStory.DEMO_RECREATE
                else -> throw RuntimeException("Training not have pause screen")
            }
        )
    }

    /**
     * Marks the exit as deliberate before opening the pause screen. Returning true tells the
     * caller that the back press was consumed.
     */
    override fun onBackPressed(): Boolean {
        isUserNavigateToAnotherScreen = true
        provideTrainingNavigationView()?.showTrainingPause(
            when(getTrainingType()) {
                ReadingOrListeningTrainingType.RECREATE_STORY -> ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.DEMO_RECREATE
                ReadingOrListeningTrainingType.AUDIOSTORY -> ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateStory.DEMO_RECREATE
                else -> throw RuntimeException("Training not have pause screen")
            }
        )
        return true
    }

    /**
     * Returns a string resource id, so it must be passed to getString.
     */
    private fun getTextSpiritByTrainingType(): Int {
        return when(getTrainingType()) {
            ReadingOrListeningTrainingType.RECREATE_STORY -> R.string.neo_recreate_story_development_of_reading_comprehension_title
            ReadingOrListeningTrainingType.AUDIOSTORY -> R.string.neo_listening_recreate_story_development_of_listening_comprehension_title
            else -> throw RuntimeException("Training not supported demo recreate")
        }
    }

    private fun getTrainingType(): ReadingOrListeningTrainingType {
        return arguments?.getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType
    }

    private fun getNavigationType(): NavigationType {
        return arguments?.getSerializable(NAVIGATION_TYPE) as NavigationType
    }

    /**
     * Returns null when neither a parent fragment nor the activity implements the interface, so
     * every caller uses a safe call.
     */
    override fun provideTrainingProcessNavigationView(): ITrainingFlowNavigationView? {
        // Walks up the parent fragments first, then falls back to the activity
        var parent = parentFragment
        while (parent != null) {
            if (parent is ITrainingFlowNavigationView) {
                return parent
            }
            parent = parent.parentFragment
        }
        return activity as? ITrainingFlowNavigationView
    }
}
