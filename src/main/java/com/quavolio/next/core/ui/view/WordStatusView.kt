/*
 * A plain View painted as a coloured oval. setStatus picks the colour from WordStatus, using gray
 * for any status without its own branch.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quavolio.android.R
import com.quavolio.next.core.model.dictionary.WordStatus

/**
 * Round mark whose colour tells the learning status of a word; no status hides it.
 */
class WordStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun setStatus(status: WordStatus?) {
        // Null hides the view with GONE, so it takes no layout space; the old background is kept
        // but not drawn.
        if (status == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val color = when (status) {
            WordStatus.NEW -> R.color.next_main
            WordStatus.LEARNING -> R.color.next_main_orange
            WordStatus.LEARNED -> R.color.next_green
            WordStatus.ON_REPEAT -> R.color.next_error
            else -> R.color.next_gray
        }
        // A new drawable is created on every call, so each instance gets its own colour and never
        // shares one drawable with another.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, color))
        }
    }
}
