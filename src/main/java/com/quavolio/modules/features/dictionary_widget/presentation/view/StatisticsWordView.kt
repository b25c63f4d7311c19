package com.quavolio.modules.features.dictionary_widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One word count of the dictionary widget.
 */
class StatisticsWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
