/*
 * RecyclerView with a flag that, when false, makes it refuse touch interception and touch
 * scrolling, and halts any motion already running.
 */
package com.quavolio.modules.core.core_ui.components.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose scrolling can be switched off (for example while a guide points at an item).
 */
class LockableScrollingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var isScrollingEnabled = true

    fun setScrollingEnabled(isEnabled: Boolean) {
        isScrollingEnabled = isEnabled
        // Blocking touches alone would let a fling or smooth scroll that has already started carry
        // on, so it is stopped here.
        if (!isEnabled) stopScroll()
    }

    /**
     * A false result keeps the list from taking gestures from its item views while locked.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        isScrollingEnabled && super.onInterceptTouchEvent(e)

    /**
     * Returning false when locked leaves drags unconsumed, so the list does not scroll.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean =
        isScrollingEnabled && super.onTouchEvent(e)
}
