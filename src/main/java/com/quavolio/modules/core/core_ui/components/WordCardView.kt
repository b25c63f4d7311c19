/*
 * Custom card view that fills itself with the word-card layout in its constructor, so inflating it
 * from XML or code gives a ready card.
 */
package com.quavolio.modules.core.core_ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavolio.android.databinding.VNeoWordCardBinding

/**
 * Word card of the dictionary: word, transcription, translation, context and image.
 */
class WordCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot true the inflated views become children of this FrameLayout. The
        // binding is dropped, so no field holds the children.
        VNeoWordCardBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
