package com.quavolio.modules.features.dictionary_widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewDictionaryCircularProgressBarBinding

/**
 * Circular progress of the daily word target with its trophy.
 */
class DictionaryCircularProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDictionaryCircularProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    /** Fills the ring to [count] of [max]. */
    fun setProgress(count: Int, max: Int) {
        binding.progress.progressMax = max.coerceAtLeast(1).toFloat()
        binding.progress.progress = count.toFloat()
    }
}
