/*
 * Shows the answer options of one question as buttons in a RecyclerView and marks the right and
 * wrong ones once revealed. setAnswers clears the revealed flag and submits a fresh list.
 * revealAnswers sets the flag and rebinds every row, so onBindViewHolder switches from clickable
 * neutral buttons to disabled, styled ones. Clicks pass through onAnswerClicked, which uses the
 * view's own isSelected flag as a gate, and bindAnswer clears that flag whenever a row is bound
 * unrevealed.
 */
package com.quavolio.modules.features.word_translate.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ItemWordTranslateAnswerBinding
import com.quavolio.modules.features.word_translate.presentation.view.dto.Answer

class WordTranslateAnswersView(
    context: Context,
    attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet) {

    /**
     * Does nothing until setOnAnswerClickListener replaces it.
     */
    private var onAnswerClickListener: (Answer) -> Unit = { _ -> }
    /**
     * Chooses between bindAnswer and bindRevealedAnswer in onBindViewHolder.
     */
    private var answersRevealed = false

    init {
        adapter = WordTranslateAnswersAdapter()
    }

    fun revealAnswers() {
        answersRevealed = true
        // The list itself has not changed, only the flag, so a full rebind is needed to restyle
        // the rows.
        adapter?.notifyDataSetChanged()
    }

    fun setAnswers(answers: List<Answer>) {
        // Reset before submitting, so the new question's rows bind as clickable neutral buttons.
        answersRevealed = false
        (adapter as WordTranslateAnswersAdapter).submitList(answers)
    }

    fun setOnAnswerClickListener(listener: (Answer) -> Unit) {
        onAnswerClickListener = listener
    }

    inner class WordTranslateAnswersAdapter : ListAdapter<Answer, WordTranslateAnswersAdapter.AnswerViewHolder>(object :
        DiffUtil.ItemCallback<Answer>() {
        /**
         * Both callbacks return false, so DiffUtil treats every item of a new list as new and
         * rebinds each row.
         */
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean = false
        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean = false
    }) {

        override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
            if (answersRevealed)
                holder.bindRevealedAnswer(getItem(position))
            else
                holder.bindAnswer(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
            return AnswerViewHolder(ItemWordTranslateAnswerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
        }

        inner class AnswerViewHolder(private val binding: ItemWordTranslateAnswerBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindAnswer(answer: Answer) {
                // styleNeutral returns the same TextView, which is why the text can be set on the
                // same line.
                with(binding.buttonAnswer) {
                    styleNeutral().text = answer.value
                    isEnabled = true
                    // Clears the whole list's selected flag, which reopens the click gate in
                    // onAnswerClicked.
                    this@WordTranslateAnswersView.isSelected = false
                    setOnClickListener { onAnswerClicked(this@WordTranslateAnswersView, answer, it) }
                }
            }

            fun bindRevealedAnswer(answer: Answer) {
                with(binding.buttonAnswer) {
                    // Revealed rows are disabled so no further click reaches the listener.
                    isEnabled = false
                    text = answer.value
                    // The correct answer is always highlighted, selected or not; if the user
                    // picked B and A is correct, A gets the correct style, B the wrong style and
                    // the rest stay neutral.
                    if (answer.isCorrect)
                        styleCorrect()
                    else if (answer.isSelected && !answer.isCorrect)
                        styleWrong()
                    else
                        styleNeutral()
                }
            }

            // The list's selected state lets only the first click per question through
            private fun onAnswerClicked(
                view: WordTranslateAnswersView,
                answer: Answer,
                v: View
            ) {
                if (!view.isSelected) {
                    view.isSelected = true
                    // Marks the Answer instance itself, so bindRevealedAnswer can later tell which
                    // one the user picked.
                    answer.isSelected = true
                    view.onAnswerClickListener(answer)
                }
            }
        }

    }

    private fun TextView.styleCorrect(): TextView {
        return applyStyle(R.color.palette_color_greenblue, R.drawable.bg_button_word_translate_answer_correct)
    }

    private fun TextView.styleWrong(): TextView {
        return applyStyle(R.color.palette_color_main_red, R.drawable.bg_button_word_translate_answer_wrong)
    }

    private fun TextView.styleNeutral(): TextView {
        return applyStyle(R.color.palette_color_charcoal_grey, R.drawable.bg_button_word_translate_answer)
    }

    /**
     * Returns the receiver so the style helpers can be chained with property assignments.
     */
    private fun TextView.applyStyle(@ColorRes textColorRes: Int, @DrawableRes backgroundRes: Int): TextView {
        setBackgroundResource(backgroundRes)
        setTextColor(ResourcesCompat.getColor(resources, textColorRes, null))
        return this
    }

}
