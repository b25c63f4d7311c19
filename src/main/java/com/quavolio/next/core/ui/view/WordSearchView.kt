/*
 * Only inflates its layout into itself. It has no setters and keeps no binding, so its content is
 * whatever the layout declares.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewWordSearchButtonBinding

/**
 * Search field that opens the word search.
 */
class WordSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot true adds the inflated views under this view.
        ViewWordSearchButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
