package com.quavolio.modules.utils.extensions

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.quavolio.android.R
import com.quavolio.android.clean.data.network.response.WelcomeTestStep
import com.quavolio.android.clean.models.welcome_test.TextWithBlanksItem

/** A blank in a welcome test question: a run of three or more underscores. */
private val WELCOME_TEST_BLANK_REGEX = Regex("_{3,}")

/**
 * Splits a welcome test question into text and blanks. Blanks are numbered from 1 in their order in
 * the text; blank n takes as its correct answer the answer with questionNum n marked correct.
 */
fun String.parseIntoTextWithBlanks(answers: List<WelcomeTestStep.Answer>): List<TextWithBlanksItem> {
    val items = ArrayList<TextWithBlanksItem>()
    var textStart = 0
    WELCOME_TEST_BLANK_REGEX.findAll(this).forEachIndexed { index, blank ->
        if (blank.range.first > textStart) items.add(TextWithBlanksItem.TextItem(substring(textStart, blank.range.first)))
        val questionNum = index + 1
        val correctAnswer = answers.firstOrNull { it.questionNum == questionNum && it.isCorrect }?.answer.orEmpty()
        items.add(TextWithBlanksItem.BlankItem(questionNum, correctAnswer))
        textStart = blank.range.last + 1
    }
    if (textStart < length) items.add(TextWithBlanksItem.TextItem(substring(textStart)))
    return items
}

/**
 * The question with each blank filled by the given answer in bold, green when right and red when
 * wrong; a blank without an answer shows the right answer in red.
 */
fun Resources.parseIntoTextWithColoredAnswers(question: String, blankItemList: List<TextWithBlanksItem.BlankItem>): CharSequence {
    val result = SpannableStringBuilder()
    val correctColor = ResourcesCompat.getColor(this, R.color.next_green, null)
    val wrongColor = ResourcesCompat.getColor(this, R.color.next_red, null)
    var textStart = 0
    WELCOME_TEST_BLANK_REGEX.findAll(question).forEachIndexed { index, blank ->
        result.append(question, textStart, blank.range.first)
        val blankItem = blankItemList.firstOrNull { it.questionPositionInQuestionsList == index + 1 }
        if (blankItem == null) {
            result.append(blank.value)
        } else {
            val start = result.length
            result.append(blankItem.answeredText ?: blankItem.correctAnswerText)
            val color = if (blankItem.isAnswerCorrect) correctColor else wrongColor
            result.setSpan(ForegroundColorSpan(color), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.setSpan(StyleSpan(Typeface.BOLD), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textStart = blank.range.last + 1
    }
    result.append(question, textStart, question.length)
    return result
}
