package com.quavolio.modules.core.core_ui.components.spans

import android.text.TextPaint
import android.text.style.CharacterStyle

/** Draws its text in [color] (a transparent one hides the text but keeps its place). */
class TransparentTextSpan(private val color: Int) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = color
    }
}
