package com.quavolio.next.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quavolio.android.databinding.ViewLeoBtnBinding

/**
 * Button with a loader. Clicks and the enabled state go to the inner button; while loading the
 * loader replaces the button text and clicks are ignored.
 */
class LeoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLeoBtnBinding =
        ViewLeoBtnBinding.inflate(LayoutInflater.from(context), this, true)

    private var text: CharSequence? = null

    init {
        binding.progress.isVisible = false
    }

    fun setBtnText(text: String?) {
        this.text = text
        if (!binding.progress.isVisible) binding.button.text = text
    }

    fun setLoading(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
        binding.button.text = if (isLoading) "" else text
        binding.button.isClickable = !isLoading
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.button.isEnabled = enabled
    }
}
