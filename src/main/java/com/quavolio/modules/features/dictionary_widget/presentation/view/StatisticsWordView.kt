/*
 * Shows one number above its label, with both text views built in code rather than inflated.
 */
package com.quavolio.modules.features.dictionary_widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * One word count of the dictionary widget: the number over its label.
 */
class StatisticsWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The views are added in declaration order, count first, so with the vertical orientation set
     * in init the number sits above the label.
     */
    private val countText = TextView(context).also(::addView)
    private val labelText = TextView(context).also(::addView)

    init {
        orientation = VERTICAL
    }

    fun setCount(count: Int, @StringRes label: Int) {
        countText.text = count.toString()
        labelText.setText(label)
    }
}
