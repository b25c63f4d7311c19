/*
 * A rating form with a title, a row of selectable star views and a message field. Tapping a star
 * selects it and every star before it, and the count of selected stars is read back as the rating.
 * Star taps and the message field gaining focus both notify one action listener, while
 * startInputMode and stopInputMode move focus and the soft keyboard into and out of the field.
 */
package com.quavolio.next.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewRateBinding
import com.quavolio.commonui.utils.setTextOrHide

class RateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRateBinding =
        ViewRateBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: String
        get() = binding.title.text.toString()
        set(value) = binding.title.setTextOrHide(value)

    val rateMessage: String
        get() = binding.rateMessage.text.toString()

    private fun setRateMessage(value: String) {
        binding.rateMessage.setText(value)
    }

    /**
     * Derived on each read by counting selected stars; selecting the third of five stars gives 3.
     */
    var rating: Int = 0
        get() = binding.starsLayout.children.count { it.isSelected }

    /**
     * Set to a no-op in init before any click or focus listener is attached, so those listeners
     * can call it before a caller registers one.
     */
    private lateinit var mOnUserDoActionListener: (View) -> Unit

    init {
        mOnUserDoActionListener = {}
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RateView, 0, 0)
        try {
            styledAttributes.getString(0)?.let { title = it }
        } finally {
            styledAttributes.recycle()
        }
        initializeListeners()
    }

    private fun initializeListeners() {
        binding.starsLayout.forEachIndexed { index, child ->
            child.setOnClickListener {
                // Tapping index 2 of five stars selects 0 to 2 and clears 3 and 4. The listener
                // runs afterwards, so it sees the new rating.
                for (i in index downTo 0) {
                    binding.starsLayout.getChildAt(i).isSelected = true
                }
                for (i in index + 1 until binding.starsLayout.childCount) {
                    binding.starsLayout.getChildAt(i).isSelected = false
                }
                mOnUserDoActionListener.invoke(child)
            }
        }
        // Only gaining focus notifies; losing focus does nothing.
        binding.rateMessage.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mOnUserDoActionListener.invoke(v)
            }
        }
    }

    fun setOnUserDoActionListener(listener: (View) -> Unit) {
        mOnUserDoActionListener = listener
    }

    /**
     * If the field gains focus here, the focus listener above notifies the action listener before
     * the keyboard is asked to show.
     */
    fun startInputMode() {
        binding.rateMessage.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.rateMessage, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Afterwards rating reads 0 and rateMessage reads empty. The keyboard is hidden using the
     * field's window token before focus is cleared.
     */
    fun stopInputMode() {
        binding.starsLayout.forEach { it.isSelected = false }
        binding.rateMessage.text.clear()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.rateMessage.windowToken, 0)
        binding.rateMessage.clearFocus()
    }
}
