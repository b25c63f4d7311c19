/*
 * Shows answer options in a vertical RecyclerView and accepts one pick for each submitted list.
 * submitList replaces the options and clears the pick. A tap records the position, shows the
 * overlay, rebinds only that row to recolour it and then calls the listener with its NextAnswer.
 * answers and selectedPosition are shared by the view, the adapter and the holders, so answers
 * must only be changed through submitList to keep the adapter count in step.
 */
package com.quavolio.next.core.ui.view.answer_option_buttons

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewNextAnswerOptionButtonsBinding
import com.quavolio.android.databinding.ViewNextAnswerOptionButtonsItemBinding

/**
 * List of answer buttons. A tap colours the picked option (green when correct, red when not),
 * reports it and covers the list with the overlay until a new list is submitted. Hint options
 * are drawn orange.
 */
class NextAnswerOptionButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNextAnswerOptionButtonsBinding =
        ViewNextAnswerOptionButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While this is null, a tap still selects and colours the option, but nothing is reported.
     */
    private var listener: NextAnswerClickListener? = null
    /**
     * NO_POSITION (-1) means nothing is picked yet. Any other value blocks further taps until the
     * next submitList.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var answers: List<NextAnswer> = emptyList()
    private val answersAdapter = AnswersAdapter()

    init {
        binding.buttonList.layoutManager = LinearLayoutManager(context)
        binding.buttonList.adapter = answersAdapter
        // The overlay swallows taps while it is shown.
        binding.overlay.setOnClickListener { }
        binding.overlay.isVisible = false
    }

    fun setAnswerClickListener(listener: NextAnswerClickListener?) {
        this.listener = listener
    }

    fun addItemDecoration() {
        // At density 2.75, the 8 dp gap becomes 22 px; toInt drops any fraction.
        val space = (ITEM_SPACE_DP * resources.displayMetrics.density).toInt()
        binding.buttonList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only rows after the first get the top gap, so there is no space above the first
                // button.
                if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
            }
        })
    }

    fun submitList(answers: List<NextAnswer>?) {
        // Reset before notifying, so every rebound row sees no pick and is drawn white or orange.
        selectedPosition = RecyclerView.NO_POSITION
        binding.overlay.isVisible = false
        this.answers = answers.orEmpty()
        answersAdapter.notifyDataSetChanged()
    }

    private fun onAnswerClick(position: Int) {
        // NO_POSITION comes from a holder that is no longer bound. A selectedPosition that is
        // already set means an answer was given, so any later tap does nothing.
        if (position == RecyclerView.NO_POSITION || selectedPosition != RecyclerView.NO_POSITION) return
        selectedPosition = position
        binding.overlay.isVisible = true
        // Only the picked row is rebound. The other rows keep their colours, including hint
        // orange.
        answersAdapter.notifyItemChanged(position)
        listener?.onAnswerClick(answers[position])
    }

    private inner class AnswersAdapter : RecyclerView.Adapter<AnswerHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnswerHolder(
            ViewNextAnswerOptionButtonsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = answers.size

        override fun onBindViewHolder(holder: AnswerHolder, position: Int) =
            holder.bind(answers[position], position == selectedPosition)
    }

    private inner class AnswerHolder(private val binding: ViewNextAnswerOptionButtonsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the tap happens, not captured at bind time, so a recycled
            // holder reports the row it shows now.
            binding.answerBackground.setOnClickListener { onAnswerClick(bindingAdapterPosition) }
        }

        fun bind(answer: NextAnswer, isSelected: Boolean) {
            binding.wordText.text = answer.text
            // The pick colour wins over the hint colour: a hint option that is picked and correct
            // turns green, and one that is picked and wrong turns red.
            val color = when {
                isSelected && answer.isCorrect -> R.color.next_green
                isSelected -> R.color.next_error
                answer.isHint -> R.color.next_main_orange
                else -> R.color.next_white
            }
            binding.answerBackground.setCardBackgroundColor(ContextCompat.getColor(itemView.context, color))
        }
    }

    private companion object {
        const val ITEM_SPACE_DP = 8
    }
}
