package com.quavolio.android.view.insert_space_text_view

import com.quavolio.modules.utils.TrainingPaintWrapper

/** A cell of a left-to-right line: its position is its left edge. */
class CharacterWrapperLtr private constructor(
        text: String,
        width: Float,
        paintWrapper: TrainingPaintWrapper?
) : CharacterWrapperAbstract(text, width, paintWrapper) {

    constructor(text: String, paintWrapper: TrainingPaintWrapper) :
            this(text, paintWrapper.textPaint.measureText(text), paintWrapper)

    override fun getCenterPosition(edge: Float): Float = edge + width / 2

    override fun left(shift: Float): Float = position + shift

    companion object {
        /** The space cell, [spaceSize] wide. */
        fun empty(spaceSize: Float) = CharacterWrapperLtr("", spaceSize, null)
    }
}
