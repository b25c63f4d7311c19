/*
 * Builds its content in code: a centred count text above a label, both in a vertical column
 * centred in the card. The label is copied once from the card's content description. Setting count
 * updates the number shown.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.card.MaterialCardView

/**
 * Dictionary filter card that shows how many words have its status, over its label (the card's
 * content description).
 */
class WordStatusFilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so that it already exists when init adds it to the column and
     * sets count.
     */
    private val countText = AppCompatTextView(context).apply { gravity = Gravity.CENTER }

    /**
     * The setter keeps the field and the text in step. The initializer 0 does not run the setter,
     * so the text stays empty until a value is assigned.
     */
    var count: Int = 0
        set(value) {
            field = value
            countText.text = value.toString()
        }

    init {
        val label = AppCompatTextView(context).apply {
            gravity = Gravity.CENTER
            // Read once during construction, so a content description set later does not change
            // the label.
            text = this@WordStatusFilterButton.contentDescription
        }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(countText, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(label, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Runs the setter so that the text shows 0 from the start.
        count = 0
    }
}
