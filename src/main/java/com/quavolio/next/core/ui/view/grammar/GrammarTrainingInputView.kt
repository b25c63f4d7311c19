/*
 * Only inflates its layout into itself. No binding is kept and there are no setters, so the
 * sentence parts and the field come from the layout.
 */
package com.quavolio.next.core.ui.view.grammar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewGrammarTrainingInputBinding

/**
 * Sentence with an answer field between its start and end parts.
 */
class GrammarTrainingInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot true adds the inflated views under this ConstraintLayout.
        ViewGrammarTrainingInputBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
