package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavolio.android.databinding.ViewNextWordCardStackBinding

/**
 * Stack of two word cards (top and bottom) moved by its motion layout.
 */
class NextWordCardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ViewNextWordCardStackBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
