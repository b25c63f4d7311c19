/*
 * NestedScrollView with a flag that, when false, makes it ignore touches for intercepting and
 * scrolling; the flag is read on every event.
 */
package com.quavolio.modules.core.core_ui.components.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView whose scrolling can be switched off.
 */
class LockableScrollingNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var isScrollingEnabled = true

    fun setScrollingEnabled(isEnabled: Boolean) {
        isScrollingEnabled = isEnabled
    }

    /**
     * When disabled the view never intercepts, so child views keep getting the gestures.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScrollingEnabled && super.onInterceptTouchEvent(ev)

    /**
     * Returning false when disabled leaves drags unconsumed, so the content does not move.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isScrollingEnabled && super.onTouchEvent(ev)
}
