package com.quavolio.modules.core.core_ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of a dictionary word row.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
