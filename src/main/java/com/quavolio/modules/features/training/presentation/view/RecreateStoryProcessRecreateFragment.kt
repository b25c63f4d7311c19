/*
 * Shows the recreating stage and passes the user's actions to the presenter. The presenter is
 * built here from app components and the training type stored in the arguments. The view first
 * measures the full text off-screen so the presenter can cut it, then lists the parts in
 * PartsAdapter, where two taps move a part. An audio part plays a stretch of the story's sound,
 * which a delayed Runnable posted on the root view stops. Loading, state, failure and finish calls
 * switch the buttons and the parent's timer and lives.
 */
package com.quavolio.modules.features.training.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.ITrainingFlowNavigationView
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingOrListeningTrainingFailedFragment
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen
import com.quavolio.android.databinding.FragmentRecreateStoryProcessRecreateBinding
import com.quavolio.android.databinding.VRecreateStoryAudioPartItemBinding
import com.quavolio.android.databinding.VRecreateStoryTextPartItemBinding
import com.quavolio.modules.features.training.domain.RecreateStoryTrainingInteractor
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryPartWithCheckingState
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState
import com.quavolio.modules.features.training.presentation.presenter.RecreateStoryProcessRecreatePresenter

/**
 * Screen of the recreating stage of the recreate-story training: a tap on a part and then on
 * another moves the first to the second's place; Check checks the order, Continue ends the stage.
 */
class RecreateStoryProcessRecreateFragment : BaseTrainingFragment(), IRecreateStoryProcessRecreateView,
    ITrainingFlowNavigationView.FlowChildView {

    companion object {
        private const val TRAINING_TYPE = "TRAINING_TYPE"

        /**
         * The type is stored as a serializable argument, so trainingType and stage can still be
         * read after the fragment is recreated.
         */
        fun newInstance(trainingType: ReadingOrListeningTrainingType) = RecreateStoryProcessRecreateFragment().apply {
            arguments = Bundle().apply { putSerializable(TRAINING_TYPE, trainingType) }
        }
    }

    @InjectPresenter
    lateinit var presenter: RecreateStoryProcessRecreatePresenter

    /**
     * Read from the arguments on each access; requireArguments throws if no arguments were set.
     */
    private val trainingType: ReadingOrListeningTrainingType
        get() = requireArguments().getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType

    /**
     * Audio stories and text stories use different flow stages; the stage is passed to the pause
     * call and to the next-part call.
     */
    private val stage: ReadingOrListeningTrainingFlowScreen.Stage
        get() = if (trainingType == ReadingOrListeningTrainingType.AUDIOSTORY) {
            ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateStory.RECREATE
        } else {
            ReadingOrListeningTrainingFlowScreen.Stage.RecreateStory.RECREATE
        }

    /**
     * The presenter binder calls this to build the presenter. The interactor gets the repository
     * that belongs to this training type.
     */
    @ProvidePresenter
    fun providePresenter(): RecreateStoryProcessRecreatePresenter {
        val app = ComponentManager.getInstance().appComponent
        return RecreateStoryProcessRecreatePresenter(RecreateStoryTrainingInteractor(trainingType.trainingRepository(),
            app.recreateStoryTrainingRepository(), app.fileRepository(), app.provideTimer()))
    }

    /**
     * Set only between onCreateView and onDestroyView. The view methods that touch widgets check
     * it, so a call replayed after the view is gone changes nothing.
     */
    private var binding: FragmentRecreateStoryProcessRecreateBinding? = null
    private val mediaManager: MediaManager = ComponentManager.getInstance().appComponent.provideMediaManager()
    /**
     * Posted on the root view to end a played stretch. It is removed before each new play and on
     * pause, so an old stop cannot cut off a newer sound.
     */
    private val stopAudio = Runnable { mediaManager.stopAudio() }

    /**
     * Created together with the fragment, so it outlives each view. A tap that moves a part goes
     * to presenter.onPartMoved, and a listen tap goes to play.
     */
    private val partsAdapter = PartsAdapter({ from, to -> presenter.onPartMoved(from, to) }, { play(it) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecreateStoryProcessRecreateBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setBackgroundResource(trainingType.getLightThemeIdRes())
        binding.recyclerTextParts.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTextParts.adapter = partsAdapter
        binding.buttonCheck.setOnClickListener { presenter.onCheckClick() }
        binding.buttonContinue.setOnClickListener { presenter.onContinueClick() }
        return binding.root
    }

    /**
     * Drops any pending stop and stops playback at once, so the sound does not keep playing while
     * the screen is paused.
     */
    override fun onPause() {
        binding?.root?.removeCallbacks(stopAudio)
        mediaManager.stopAudio()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Back opens the training pause for this stage instead of leaving the screen.
     */
    override fun onBackPressed(): Boolean {
        provideTrainingNavigationView()?.showTrainingPause(stage)
        return true
    }

    override fun showLoading(isLoading: Boolean) {
        binding?.run {
            // Continue stays hidden in both cases; showState decides when it appears.
            progressLoader.isVisible = isLoading
            buttonCheck.isVisible = !isLoading
            buttonContinue.isVisible = false
        }
    }

    /** The whole text, drawn in a part at the list's width: how many of its characters fit a line is told to the presenter. */
    override fun drawTextForParams(state: RecreateStoryProcessRecreateState.DrawTextForGetParamsState) {
        val recycler = binding?.recyclerTextParts ?: return
        // Waits for layout so that the list has its real width before the text is measured.
        recycler.doOnLayout {
            val item = VRecreateStoryTextPartItemBinding.inflate(layoutInflater, recycler, false)
            val text = state.fullTextParts.text
            item.textPart.text = text
            // The throwaway item is measured at the list's exact width with any height, so its
            // text view takes the width a line can use.
            item.root.measure(View.MeasureSpec.makeMeasureSpec(recycler.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // The average width of one character: measureText of the whole string divided by its
            // length, e.g. 600 px over 100 characters gives 6 px.
            val characterWidth = item.textPart.paint.measureText(text) / text.length
            // The usable width is the text view's measured width minus its total padding, e.g.
            // 1080 − 48 = 1032 px. Divided by 6 px a character, that gives 172, with toInt
            // dropping any fraction.
            presenter.onTextDrawn((item.textPart.measuredWidth - item.textPart.totalPaddingLeft - item.textPart.totalPaddingRight)
                .div(characterWidth).toInt())
        }
    }

    override fun showState(state: RecreateStoryProcessRecreateState) {
        val binding = binding ?: return
        // Only TrainingProcessState counts as recreating: only then are Check and the parent's
        // timer and lives visible.
        val recreating = state is RecreateStoryProcessRecreateState.TrainingProcessState
        // Any other state leaves the parts in the list as they were; only the buttons and the
        // timer change.
        when (state) {
            is RecreateStoryProcessRecreateState.TrainingProcessState -> partsAdapter.setParts(state.parts, true)
            is RecreateStoryProcessRecreateState.FinishState -> partsAdapter.setParts(state.parts, false)
            else -> Unit
        }
        binding.buttonCheck.isVisible = recreating
        // Check stays visible for the whole process but can be clicked only in RECREATION, so it
        // is disabled while errors are shown.
        binding.buttonCheck.isEnabled = (state as? RecreateStoryProcessRecreateState.TrainingProcessState)?.processStage ==
            RecreateStoryProcessRecreateState.TrainingProcessState.ProcessStage.RECREATION
        // Continue appears only once the order is finished, and its click ends the stage through
        // the presenter.
        binding.buttonContinue.isVisible = state is RecreateStoryProcessRecreateState.FinishState
        provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(recreating)
    }

    override fun showError() {
        Toast.makeText(requireContext(), R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun showTrainingFailed() {
        // Hides the timer and lives, then puts the failed screen into this fragment's container,
        // which removes this fragment.
        provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(false)
        parentFragmentManager.beginTransaction()
            .replace(id, ReadingOrListeningTrainingFailedFragment.newInstance(trainingType, true)).commit()
    }

    override fun finishTraining() {
        provideTrainingProcessNavigationView()?.showNextTrainingPartOrFinish(stage)
    }

    /** Plays the part's stretch of the story's sound. */
    private fun play(part: RecreateStoryPartWithCheckingState.AudioPartWithCheckingState) {
        // Without a view there is nothing to post the stop on, so the tap is ignored.
        val root = binding?.root ?: return
        root.removeCallbacks(stopAudio)
        mediaManager.setCurrentTimeLineFromMediaPlayer(part.startSoundMs, part.soundFile.absolutePath)
        // With an end, the stop is posted after the part's length, e.g. a part from 4000 to 6500
        // ms stops after 2500 ms. With no end, nothing stops the sound here.
        part.endSoundMs?.let { end -> root.postDelayed(stopAudio, (end - part.startSoundMs).toLong()) }
    }

    /**
     * Walks up the parent fragments to the first one that is a flow navigation view. If none is,
     * it falls back to the activity, and returns null if that is not one either.
     */
    override fun provideTrainingProcessNavigationView(): ITrainingFlowNavigationView? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is ITrainingFlowNavigationView) return parent
            parent = parent.parentFragment
        }
        return activity as? ITrainingFlowNavigationView
    }

    /** The parts; while they can be moved, a tapped part is marked until the place it goes is tapped. */
    private class PartsAdapter(
        private val onMove: (Int, Int) -> Unit,
        private val onListen: (RecreateStoryPartWithCheckingState.AudioPartWithCheckingState) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * setParts replaces these as a whole, clears the selection and rebinds every row.
         */
        private var parts: List<RecreateStoryPartWithCheckingState> = emptyList()
        private var movable = false
        /**
         * Position of the part tapped first, or null when no part is marked.
         */
        private var selected: Int? = null

        fun setParts(parts: List<RecreateStoryPartWithCheckingState>, movable: Boolean) {
            this.parts = parts
            this.movable = movable
            selected = null
            notifyDataSetChanged()
        }

        override fun getItemCount() = parts.size

        /**
         * Text parts use view type 0 and every other part uses type 1; onCreateViewHolder picks
         * the binding by this number.
         */
        override fun getItemViewType(position: Int) =
            if (parts[position] is RecreateStoryPartWithCheckingState.TextPartWithCheckingState) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) TextHolder(VRecreateStoryTextPartItemBinding.inflate(inflater, parent, false))
            else AudioHolder(VRecreateStoryAudioPartItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val part = parts[position]
            val checkingState = when (holder) {
                is TextHolder -> {
                    holder.binding.textPart.text = (part as RecreateStoryPartWithCheckingState.TextPartWithCheckingState).text
                    holder.binding.imageCheckingState
                }
                else -> {
                    (holder as AudioHolder).binding.soundImageWithCircles.setOnClickListener {
                        onListen(part as RecreateStoryPartWithCheckingState.AudioPartWithCheckingState)
                    }
                    holder.binding.imageAudioCheckingState
                }
            }
            // The mark shows only after the part has been checked, and its selected flag is set
            // only for CORRECT.
            checkingState.isVisible = part.checkingState != RecreateStoryPartWithCheckingState.CheckingState.UNCHECKED
            checkingState.isSelected = part.checkingState == RecreateStoryPartWithCheckingState.CheckingState.CORRECT
            // Activated marks the row tapped first.
            holder.itemView.isActivated = selected == position
            // The first tap marks its position. The second tap clears the mark and, if it is a
            // different row, moves the marked part there: taps on 3 and then 0 call onMove(3, 0).
            // Tapping the marked row again only unmarks it. notifyItemChanged redraws the row
            // whose mark changed; after a move, the presenter's new state rebuilds the list
            // through setParts.
            holder.itemView.setOnClickListener {
                if (!movable) return@setOnClickListener
                val from = selected
                selected = if (from == null) position else null
                notifyItemChanged(from ?: position)
                if (from != null && from != position) onMove(from, position)
            }
        }

        class TextHolder(val binding: VRecreateStoryTextPartItemBinding) : RecyclerView.ViewHolder(binding.root)
        class AudioHolder(val binding: VRecreateStoryAudioPartItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
