/*
 * Custom card view that inflates its task layout into itself when constructed, so its child views
 * exist as soon as the card is created.
 */
package com.quavolio.modules.core.core_ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavolio.android.databinding.VProgressMapTaskBinding

/**
 * Task card of the progress map.
 */
class ProgressMapTaskCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the parent with attachToRoot true adds the layout as a child here. The
        // binding is not kept, so children are reached only by lookup.
        VProgressMapTaskBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
