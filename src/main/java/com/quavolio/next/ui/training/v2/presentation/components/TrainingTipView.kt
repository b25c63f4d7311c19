/*
 * Inflates the tip layout into this LinearLayout as soon as it is constructed, whichever of the
 * overloaded constructors is used.
 */
package com.quavolio.next.ui.training.v2.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavolio.android.databinding.ViewTrainingTipBinding

/**
 * Tip block of the training: hint text, image and Leo animation.
 */
class TrainingTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Passing true attaches the inflated children to this view, so the binding object itself
        // is not kept.
        ViewTrainingTipBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
