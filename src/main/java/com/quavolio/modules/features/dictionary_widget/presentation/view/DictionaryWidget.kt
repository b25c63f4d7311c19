package com.quavolio.modules.features.dictionary_widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewDictionaryStatisticsWidgetBinding

/**
 * Dictionary statistics widget of the study list.
 */
class DictionaryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewDictionaryStatisticsWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
