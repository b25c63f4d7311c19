package com.quavolio.modules.features.recreate_story.presentation.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text whose beginning is erased: with blank spaces the erased part keeps its place but is not
 * drawn, without them it is cut off.
 */
class PartiallyErasedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTextWithErasedPart(fullText: String, erasedLength: Int, showBlankSpaces: Boolean) {
        val erased = erasedLength.coerceIn(0, fullText.length)
        text = if (showBlankSpaces) {
            SpannableString(fullText).apply {
                setSpan(ForegroundColorSpan(Color.TRANSPARENT), 0, erased, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            fullText.substring(erased)
        }
    }
}
