package com.quavolio.modules.core.core_ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quavolio.android.databinding.ViewDictionarySummaryBinding

/**
 * Dictionary summary card: known, to-learn and total word counts.
 */
class DictionarySummaryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        ViewDictionarySummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
