/*
 * Custom LinearLayout that inflates the error layout into itself and passes refresh taps on to a
 * caller's lambda.
 */
package com.quavolio.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavolio.commonui.databinding.ViewErrorBinding

/**
 * Network error block with a refresh button.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewErrorBinding =
        ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after the binding property above, so the inflated children are already attached when
     * the orientation is set.
     */
    init {
        orientation = VERTICAL
    }

    fun setOnRefreshButtonClicked(action: () -> Unit) {
        binding.networkErrorButton.setOnClickListener { action() }
    }
}
