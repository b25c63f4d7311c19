/*
 * RecyclerView that lists Answer items through a private ListAdapter and gates taps with one flag.
 * A tap reads the tapped item, closes the gate, resubmits the list with only that item selected,
 * then tells the listener; a new submitList opens the gate again.
 */
package com.quavolio.commonui.view.answer_option_buttons

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.commonui.R
import com.quavolio.commonui.databinding.ViewAnswerOptionButtonsItemBinding

/**
 * Vertical list of answer buttons. A tap marks the option picked (green when correct, red when
 * not) and reports it; isClickable(false) locks the list after an answer.
 */
class AnswerOptionButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var listener: AnswerClickListener? = null
    /**
     * Gate for taps: submitList sets it to true, and the first accepted tap or isClickable(false)
     * sets it to false.
     */
    private var isAnswerClickable = true
    private val answersAdapter = AnswersAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = answersAdapter
    }

    fun setAnswerClickListener(listener: AnswerClickListener?) {
        this.listener = listener
    }

    fun addItemDecoration() {
        // Converts 8 dp to pixels, truncated; at density 2.75 this is 22 px. Each call adds one
        // more decoration, so the spacing stacks.
        val space = (ITEM_SPACE_DP * resources.displayMetrics.density).toInt()
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                // Only rows after the first get a top gap, so the list has no space above its
                // first row.
                if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
            }
        })
    }

    fun submitList(answers: List<Answer>?) {
        isAnswerClickable = true
        answersAdapter.submitList(answers)
    }

    fun isClickable(isClickable: Boolean) {
        isAnswerClickable = isClickable
    }

    private fun onAnswerClick(position: Int) {
        // NO_POSITION means the holder has no bound position at tap time; such taps are dropped.
        if (!isAnswerClickable || position == NO_POSITION) return
        // Read before the copy below, so the listener gets the item with isSelected still false.
        val item = answersAdapter.currentList[position]
        // Only the first tap counts until a new list arrives.
        isAnswerClickable = false
        // Example: tapping index 1 of [A correct, B wrong] submits [A unselected, B selected], so
        // only B rebinds, in red.
        answersAdapter.submitList(answersAdapter.currentList.mapIndexed { index, answer ->
            answer.copy(isSelected = index == position)
        })
        listener?.onAnswerClick(item)
    }

    private inner class AnswersAdapter : ListAdapter<Answer, AnswerHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnswerHolder(
            ViewAnswerOptionButtonsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: AnswerHolder, position: Int) = holder.bind(getItem(position))
    }

    private inner class AnswerHolder(private val binding: ViewAnswerOptionButtonsItemBinding) :
        ViewHolder(binding.root) {

        init {
            binding.answerBackground.setOnClickListener { onAnswerClick(bindingAdapterPosition) }
        }

        fun bind(answer: Answer) {
            binding.wordText.text = answer.text
            // Unselected rows stay white whatever isCorrect says, so a wrong pick does not reveal
            // the right answer.
            val color = when {
                !answer.isSelected -> R.color.next_white
                answer.isCorrect -> R.color.next_green
                else -> R.color.next_error
            }
            binding.answerBackground.setCardBackgroundColor(ContextCompat.getColor(itemView.context, color))
        }
    }

    private companion object {
        const val ITEM_SPACE_DP = 8

        val DIFF = object : DiffUtil.ItemCallback<Answer>() {
            // Identity is by text, so two options with the same text count as one item in diffing.
            override fun areItemsTheSame(oldItem: Answer, newItem: Answer) = oldItem.text == newItem.text
            override fun areContentsTheSame(oldItem: Answer, newItem: Answer) = oldItem == newItem
        }
    }
}
