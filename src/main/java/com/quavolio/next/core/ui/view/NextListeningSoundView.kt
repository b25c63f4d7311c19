/*
 * Only inflates its layout into itself. It keeps no binding and has no setters, so all content and
 * behaviour come from that layout.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewNextListeningSoundImageBinding

/**
 * Big sound button of the listening mechanics.
 */
class NextListeningSoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot true adds the inflated views directly under this view.
        ViewNextListeningSoundImageBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
