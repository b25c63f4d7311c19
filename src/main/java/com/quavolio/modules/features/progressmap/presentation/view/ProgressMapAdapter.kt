/*
 * Drives a RecyclerView that draws a progress map from a ProgressMapState. Adapter position 0 is a
 * header for the next level, the last position is a header for the current level, and the road
 * items (steps and transitions) sit between them, shifted by one. setMapState diffs the old and
 * new state with DiffUtil, swaps mState in, and dispatches the changes. getItemViewType picks a
 * layout per position, onCreateViewHolder builds the matching holder, and onBindViewHolder fills
 * it from mState. Step holders report taps through the listener given to the adapter.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.quavolio.android.R
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapRoadItem.ColumnPosition.LEFT
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapRoadItem.ColumnPosition.RIGHT
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapRoadItem.Step
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapRoadItem.Transition
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapRoadItem.TransitionType.LEFT_TO_RIGHT
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapRoadItem.TransitionType.RIGHT_TO_LEFT
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapState
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.getNativeNonLocalizedLevelResource
import com.quavolio.next.common.ui.view.setSaturation
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import kotlin.collections.random

/**
 * The click listener is handed to each StepViewHolder this adapter creates.
 */
class ProgressMapAdapter(private val progressMapClickListener: ProgressMapClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder maps each user-level type to
     * its own layout resource.
     */
    companion object MapItemType {
        private const val STEP_TYPE = 0
        private const val TRANSITION_TYPE = 1
        private const val USER_LEVEL_SLOTH_TYPE = 4
        private const val USER_LEVEL_CHAMELEON_TYPE = 5
        private const val USER_LEVEL_LEOPARD_TYPE = 6
        private const val USER_LEVEL_MONKEY_TYPE = 7
        private const val USER_LEVEL_LION_TYPE = 8

        /**
         * Milliseconds used when animating the progress ring of an active, not yet completed step.
         */
        private const val STEP_PROGRESS_ANIMATION_DURATION = 1000L
    }

    /**
     * Stays null until the first setMapState call; getTotalItemCount then gives 0, so the list is
     * empty and no position-based method is reached.
     */
    private var mState: ProgressMapState? = null

    fun setMapState(newState: ProgressMapState) {
        // While DiffUtil runs, the callback reads the old state from mState and the new one from
        // newState, so mState must not be replaced until calculateDiff returns.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // The two header positions count as the same item only if their level is
                // unchanged. For example, old roadItems of size 5 gives 7 positions, so the last
                // index is 6. If the level changes, the header is removed and re-inserted instead
                // of rebound. With mState null the old list size is 0, so this callback is never
                // called and the !! is only reached with a prior state.
                val isLastLevelAnimalPosition = oldItemPosition == getTotalItemCount(mState) - 1
                        && newItemPosition == getTotalItemCount(newState) - 1
                if (isLastLevelAnimalPosition) {
                    return mState!!.langLevel == newState.langLevel
                }
                val isFirstLevelAnimalPosition = oldItemPosition == 0
                        && newItemPosition == 0
                if (isFirstLevelAnimalPosition) {
                    return mState!!.nextLangLevel == newState.nextLangLevel
                }
                // Transitions match on direction alone and steps match on id; a step and a
                // transition at the paired positions never match.
                val isRoadItemPosition = isRoadItemPosition(mState, oldItemPosition)
                        && isRoadItemPosition(newState, newItemPosition)
                if (isRoadItemPosition) {
                    val oldItem = mState!!.roadItems[getRoadItemAdapterPositionByTotalAdapterPosition(oldItemPosition)]
                    val newItem = newState.roadItems[getRoadItemAdapterPositionByTotalAdapterPosition(newItemPosition)]
                    return if (oldItem is Transition && newItem is Transition) {
                        oldItem.type == newItem.type
                    } else if (oldItem is Step && newItem is Step) {
                        oldItem.id == newItem.id
                    } else {
                        false
                    }
                }
                return false
            }

            override fun getOldListSize(): Int {
                return getTotalItemCount(mState)
            }

            override fun getNewListSize(): Int {
                return getTotalItemCount(newState)
            }

            // Only consulted for pairs already judged the same item. A step is rebound only when
            // one of these five fields differs; headers and transitions with the same type report
            // unchanged.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return if (isRoadItemPosition(mState, oldItemPosition)
                        && isRoadItemPosition(newState, newItemPosition)) {
                    val oldItem = mState!!.roadItems[getRoadItemAdapterPositionByTotalAdapterPosition(oldItemPosition)]
                    val newItem = newState.roadItems[getRoadItemAdapterPositionByTotalAdapterPosition(newItemPosition)]
                    if (oldItem is Transition && newItem is Transition) {
                        oldItem.type == newItem.type
                    } else if (oldItem is Step && newItem is Step) {
                        oldItem.isActive == newItem.isActive &&
                                oldItem.columnPosition == newItem.columnPosition &&
                                oldItem.progressPercent == newItem.progressPercent &&
                                oldItem.imgUrl == newItem.imgUrl &&
                                oldItem.text == newItem.text
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
        })
        // Assigned before dispatching, because dispatchUpdatesTo triggers binds that read mState
        // for the new positions.
        mState = newState
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The last position is checked before position 0. With zero road items, the total is 2, so the
     * two headers still get separate types. langLevel must be 0 to 3 and nextLangLevel 1 to 3 or
     * null (the lion layout); any other value throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == getTotalItemCount(mState) - 1) {
            when (mState!!.langLevel) {
                0 -> USER_LEVEL_SLOTH_TYPE
                1 -> USER_LEVEL_CHAMELEON_TYPE
                2 -> USER_LEVEL_LEOPARD_TYPE
                3 -> USER_LEVEL_MONKEY_TYPE
                else -> throw RuntimeException("Unable view for langLevel: ${mState!!.langLevel}")
            }
        } else if (position == 0) {
            when (mState!!.nextLangLevel) {
                1 -> USER_LEVEL_CHAMELEON_TYPE
                2 -> USER_LEVEL_LEOPARD_TYPE
                3 -> USER_LEVEL_MONKEY_TYPE
                null -> USER_LEVEL_LION_TYPE
                else -> throw RuntimeException("Unable view for nextLangLevel: ${mState!!.nextLangLevel}")
            }
        } else {
            // Other positions take the type of their road item. For example, adapter position 3
            // reads roadItems[2].
            getRoadItemViewType(getRoadItemAdapterPositionByTotalAdapterPosition(position))
        }
    }

    /**
     * The user-level holders differ only in layout, and all use R.id.textLevelTitle for their
     * title.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            STEP_TYPE -> StepViewHolder(parent, progressMapClickListener)
            TRANSITION_TYPE -> TransitionViewHolder(parent)
            USER_LEVEL_SLOTH_TYPE -> UserLevelViewHolder(parent, R.layout.v_progress_map_user_level_sloth_item, R.id.textLevelTitle)
            USER_LEVEL_CHAMELEON_TYPE -> UserLevelViewHolder(parent, R.layout.v_progress_map_user_level_chameleon_item, R.id.textLevelTitle)
            USER_LEVEL_LEOPARD_TYPE -> UserLevelViewHolder(parent, R.layout.v_progress_map_user_level_leopard_item, R.id.textLevelTitle)
            USER_LEVEL_MONKEY_TYPE -> UserLevelViewHolder(parent, R.layout.v_progress_map_user_level_monkey_item, R.id.textLevelTitle)
            USER_LEVEL_LION_TYPE -> UserLevelViewHolder(parent, R.layout.v_progress_map_user_level_lion_item, R.id.textLevelTitle)
            else -> throw RuntimeException("Unknown viewType: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return getTotalItemCount(mState)
    }

    /**
     * The casts rely on getItemViewType having chosen the holder type from the same item, so a
     * Step position always gets a StepViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StepViewHolder -> {
                val stepItem = mState!!.roadItems[getRoadItemAdapterPositionByTotalAdapterPosition(position)] as Step
                holder.bind(stepItem)
            }
            is TransitionViewHolder -> {
                val transitionItem = mState!!.roadItems[getRoadItemAdapterPositionByTotalAdapterPosition(position)] as Transition
                holder.bind(transitionItem)
            }
            is UserLevelViewHolder -> {
                holder.bind(mState!!)
            }
        }
    }

    /**
     * Converts an adapter position to a roadItems index by skipping the first header. For example,
     * position 1 maps to index 0.
     */
    fun getRoadItemAdapterPositionByTotalAdapterPosition(totalPosition: Int): Int {
        return totalPosition - 1
    }

    /**
     * The inverse conversion: roadItems index 0 maps to adapter position 1.
     */
    fun getRoadItemAdapterPositionByRoadItemListPosition(roadItemListPosition: Int): Int {
        return roadItemListPosition + 1
    }

    val firstLevelAnimalAdapterPos: Int get() {
        return 0
    }

    /**
     * This is -1 while mState is null, because the total count is then 0.
     */
    val lastLevelAnimalAdapterPos: Int get() {
        return getTotalItemCount(mState) - 1
    }

    private fun getTotalItemCount(state: ProgressMapState?): Int {
        return if (state != null) {
            //First position is the next level animal
            //Last position is the current level animal
            state.roadItems.size + 2
        } else {
            // No state means no rows at all, not even the headers.
            0
        }
    }

    private fun getRoadItemViewType(position: Int): Int {
        return when (mState!!.roadItems[position]) {
            is Step -> STEP_TYPE
            is Transition -> TRANSITION_TYPE
        }
    }

    /**
     * True for positions 1 through roadItems.size. For example, 3 road items give 5 positions, and
     * positions 1, 2 and 3 qualify.
     */
    private fun isRoadItemPosition(state: ProgressMapState?, totalPosition: Int): Boolean {
        return state != null && totalPosition > 0 && totalPosition < getTotalItemCount(state) - 1
    }

    interface ProgressMapClickListener {
        /**
         * Receives the step id and its isActive flag; it is called on a tap whether or not the
         * step is active.
         */
        fun onStepClick(stepId: Int, isEnabled: Boolean)
    }

    /**
     * Binds a single Step. Every visual property is set on each bind, so a recycled view keeps
     * nothing from the step it showed before.
     */
    class StepViewHolder(parent: ViewGroup, val progressMapClickListener: ProgressMapClickListener)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.v_progress_map_step_item, parent, false)) {
        val layoutItembox: ViewGroup = itemView.findViewById(R.id.layoutItembox)
        val textTask: TextView = itemView.findViewById(R.id.textStep)
        val imageTask: ImageView = itemView.findViewById(R.id.imageviewCircle)
        val imageReadyToPassStep: LottieAnimationView = itemView.findViewById(R.id.imageReadyToPassStep)
        val circularProgress: CircularProgressBar = itemView.findViewById(R.id.progressItem)
        val imageStatus: ImageView = itemView.findViewById(R.id.imageStatus)

        fun bind(step: Step) {
            textTask.text = step.text
            // The lambda captures this step, and each rebind replaces the listener, so a tap
            // reports the step currently shown.
            layoutItembox.setOnClickListener { progressMapClickListener.onStepClick(step.id, step.isActive) }

            // A bias of 0 moves the box to the start of its constraints and 1 moves it to the end,
            // which gives the left or right column.
            val biasRate = when (step.columnPosition) {
                LEFT -> 0f
                RIGHT -> 1f
            }
            setLayoutItemBoxHorizontalBias(biasRate)

            // Hidden while the step is in progress; otherwise shows a check mark for active steps
            // or the inaccessible icon for inactive ones.
            imageStatus.run {
                setVisibility(if (step.isActiveAndNotCompleted) View.GONE else View.VISIBLE)
                setImageResource(if (step.isActive) R.drawable.ic_progressmap_task_check else R.drawable.ic_inaccessible)
            }

            circularProgress.run {
                // The ring's track is white for active steps and gray for inactive ones.
                val backgroundProgressColor = ResourcesCompat.getColor(itemView.resources, if (step.isActive) R.color.palette_color_white_100 else R.color.progress_gray, null)
                backgroundProgressBarColor = backgroundProgressColor
                // An in-progress step animates to its percent, an inactive step is forced to 0
                // whatever its percent, and other active steps jump straight to their percent.
                when {
                    step.isActiveAndNotCompleted -> {
                        setProgressWithAnimation(step.progressPercent.toFloat(), STEP_PROGRESS_ANIMATION_DURATION)
                    }
                    !step.isActive -> {
                        progress = 0f
                    }
                    else -> {
                        progress = step.progressPercent.toFloat()
                    }
                }
            }

            // Saturation is set in both branches, so a recycled view that showed an inactive step
            // does not stay desaturated.
            if (!step.isActive) {
                imageTask.setSaturation(0f)
            } else {
                imageTask.setSaturation(1f)
            }

            imageReadyToPassStep.run {
                // When the highlight is off, the animation is cancelled before hiding, so a
                // recycled view does not keep playing it.
                if (step.needHighlight) {
                    setVisibility(View.VISIBLE)
                    playAnimation()
                } else {
                    cancelAnimation()
                    setVisibility(View.GONE)
                }
            }

            // The step image is loaded on every bind from imgUrl, with android.R.color.white
            // passed as the last argument.
            ImageLoader.downloadImageIfAvailable(step.imgUrl, imageTask, android.R.color.white)
        }

        /**
         * The bias is only applied when the box sits in a ConstraintLayout. Re-assigning
         * layoutParams makes the view pick up the changed bias.
         */
        private fun setLayoutItemBoxHorizontalBias(bias: Float) {
            if (layoutItembox.layoutParams is ConstraintLayout.LayoutParams) {
                val params = layoutItembox.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = bias
                layoutItembox.layoutParams = params
            }
        }
    }

    /**
     * Draws the path between two columns, using the drawable sets below.
     */
    class TransitionViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.v_progress_map_transition_item, parent, false)) {
        /**
         * Nullable lookup; if the layout lacks this view, bind does nothing.
         */
        val imageTransition: ImageView? = itemView.findViewById(R.id.imageTransition)

        companion object {
            // Each direction has eight drawable variants. bind picks one at random, so rebinding
            // the same transition can change its look.
            private val bottomLeftToTopRightLineResources = arrayOf(
                    R.drawable.ic_path_btm_left_top_right_1,
                    R.drawable.ic_path_btm_left_top_right_3,
                    R.drawable.ic_path_btm_left_top_right_5,
                    R.drawable.ic_path_btm_left_top_right_7,
                    R.drawable.ic_path_btm_left_top_right_9,
                    R.drawable.ic_path_btm_left_top_right_11,
                    R.drawable.ic_path_btm_left_top_right_13,
                    R.drawable.ic_path_btm_left_top_right_15)

            private val bottomRightToTopLeftLineResources = arrayOf(
                    R.drawable.ic_path_btm_right_top_left_2,
                    R.drawable.ic_path_btm_right_top_left_4,
                    R.drawable.ic_path_btm_right_top_left_6,
                    R.drawable.ic_path_btm_right_top_left_8,
                    R.drawable.ic_path_btm_right_top_left_10,
                    R.drawable.ic_path_btm_right_top_left_12,
                    R.drawable.ic_path_btm_right_top_left_14,
                    R.drawable.ic_path_btm_right_top_left_16
            )
        }

        fun bind(transition: Transition) {
            imageTransition?.run {
                // LEFT_TO_RIGHT uses the bottom-left to top-right set, and RIGHT_TO_LEFT uses the
                // opposite set.
                val transitionResId = when (transition.type) {
                    LEFT_TO_RIGHT -> bottomLeftToTopRightLineResources.random()
                    RIGHT_TO_LEFT -> bottomRightToTopLeftLineResources.random()
                }
                setBackgroundResource(transitionResId)
            }
        }
    }

    /**
     * One holder class serves all five level layouts; the caller supplies the layout and the id of
     * its title view.
     */
    class UserLevelViewHolder(parent: ViewGroup, @LayoutRes userLevelLayoutRes: Int, @IdRes textNameResId: Int)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(userLevelLayoutRes, parent, false)) {
        val textUserLevel: TextView? = itemView.findViewById(textNameResId)

        fun bind(state: ProgressMapState) {
            if (textUserLevel != null) {
                // Position 0 is the next-level header. When nextLangLevel is null, it shows the
                // completed text instead. Any other position shows the current langLevel.
                val messageRes = if (adapterPosition == 0)
                    state.nextLangLevel?.getNativeNonLocalizedLevelResource() ?: R.string.neo_button_original_level_progressmap_completed
                else
                    state.langLevel.getNativeNonLocalizedLevelResource()
                textUserLevel.setText(messageRes)
            }
        }
    }
}
