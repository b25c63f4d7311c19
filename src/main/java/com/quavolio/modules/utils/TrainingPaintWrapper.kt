package com.quavolio.modules.utils

import android.animation.ArgbEvaluator
import android.graphics.Paint

/**
 * Paint of a text training line (insert spaces): the letters' paint and their colours. The letters
 * still in play are drawn in [stepColor]; set to [errorColor] it flashes, and [update] fades it back
 * to the text colour frame by frame.
 */
class TrainingPaintWrapper(
        val textPaint: Paint,
        private val textColor: Int,
        val completeColor: Int,
        val errorColor: Int
) {

    private val evaluator = ArgbEvaluator()
    private var currentColor = textColor
    private var fadeFrom = textColor
    private var fadeStep = 0

    var stepColor: Int
        get() = currentColor
        set(value) {
            currentColor = value
            fadeFrom = value
            fadeStep = 0
        }

    /** Height of a line of text in [textPaint]. */
    val textHeight: Float
        get() = textPaint.descent() - textPaint.ascent()

    /** Called once a frame: moves [stepColor] one step back toward the text colour. */
    fun update() {
        if (fadeFrom == textColor) return
        fadeStep++
        if (fadeStep >= FADE_STEPS) {
            stepColor = textColor
            return
        }
        currentColor = evaluator.evaluate(fadeStep.toFloat() / FADE_STEPS, fadeFrom, textColor) as Int
    }

    private companion object {
        const val FADE_STEPS = 20
    }
}
