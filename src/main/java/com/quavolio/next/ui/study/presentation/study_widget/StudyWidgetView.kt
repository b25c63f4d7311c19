package com.quavolio.next.ui.study.presentation.study_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewStudyWidgetBinding

/**
 * The study dashboard's widget: learned and total words, words to repeat, and today's learned
 * words against the daily goal; the fire plays once the goal is reached.
 */
class StudyWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewStudyWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    fun initStudyWidget(model: StudyWidgetModel) = with(binding) {
        learnedWords.setNumber(model.wordsLearnedCount)
        totalWords.setNumber(model.wordsTotalCount)
        repeatWordCount.text = model.wordsRepeatCount.toString()
        targetWordView.setWords(model.wordsLearnedTodayCount, model.wordsGoal)
        progressView.setProgress(model.wordsLearnedTodayCount, model.wordsGoal)
        if (model.wordsGoal > 0 && model.wordsLearnedTodayCount >= model.wordsGoal) {
            fireAnimation.playAnimation()
        } else {
            fireAnimation.cancelAnimation()
        }
    }

    fun stopAnimation() {
        binding.fireAnimation.cancelAnimation()
    }
}
