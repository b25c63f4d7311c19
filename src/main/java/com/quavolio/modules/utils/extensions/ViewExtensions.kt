package com.quavolio.modules.utils.extensions

import android.os.SystemClock
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** Runs [action] after [delayMillis] unless the view has been detached from its window by then. */
fun View.postDelayedSafe(delayMillis: Long, action: () -> Unit) {
    postDelayed({ if (isAttachedToWindow) action() }, delayMillis)
}

/**
 * Calls [action] on the next global layout only; returns the listener so it can be removed earlier.
 * An observer taken before its view was attached dies at attach and hands its listeners to the window's, where this
 * one can't be removed from here, so a flag keeps later layouts from running [action] again.
 */
fun ViewTreeObserver.addOnFirstGlobalLayoutListener(action: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val observer = this
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var done = false
        override fun onGlobalLayout() {
            if (observer.isAlive) observer.removeOnGlobalLayoutListener(this)
            if (done) return
            done = true
            action()
        }
    }
    addOnGlobalLayoutListener(listener)
    return listener
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun ViewGroup.forEachChild(action: (View) -> Unit) = children.forEach(action)

private val View.marginParams: ViewGroup.MarginLayoutParams? get() = layoutParams as? ViewGroup.MarginLayoutParams

fun View.getTopMarginOrZero(): Int = marginParams?.topMargin ?: 0
fun View.getBottomMarginOrZero(): Int = marginParams?.bottomMargin ?: 0
fun View.getStartMarginOrZero(): Int = marginParams?.marginStart ?: 0
fun View.getEndMarginOrZero(): Int = marginParams?.marginEnd ?: 0

/** Height from the layout params (a fixed size, or the measured one otherwise) plus the vertical margins. */
fun View.layoutHeightWithTopAndBottomMargins(): Int {
    val height = layoutParams?.height?.takeIf { it >= 0 } ?: measuredHeight
    return height + getTopMarginOrZero() + getBottomMarginOrZero()
}

/** A layout of [text] laid out as this text view would draw it in [width] px. */
fun TextView.createStaticLayoutWithText(text: CharSequence, width: Int, textAlignment: Layout.Alignment): StaticLayout =
    StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(0))
        .setAlignment(textAlignment)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .build()

/** Height this text view needs for [text] in [width] px, with its paddings and vertical margins. */
fun TextView.measureHeightWithTextAndTopAndBottomMargins(text: CharSequence, width: Int, textAlignment: Layout.Alignment): Int =
    createStaticLayoutWithText(text, width - paddingLeft - paddingRight, textAlignment).height +
        paddingTop + paddingBottom + getTopMarginOrZero() + getBottomMarginOrZero()

/** Ignores clicks that come within [intervalMs] of the last one taken. */
fun View.setOnClickListenerWithThrottle(intervalMs: Long = 500L, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= intervalMs) {
            lastClickTime = now
            onClick(view)
        }
    }
}

/** Fades the view in and out again and again, unless it is blinking already. */
fun View.startBlinkAnimationIfNotStarted(durationMs: Long, startOffsetMs: Long, interpolator: Interpolator) {
    val current = animation
    if (current != null && current.hasStarted() && !current.hasEnded()) return
    startAnimation(AlphaAnimation(1f, 0f).apply {
        duration = durationMs
        startOffset = startOffsetMs
        this.interpolator = interpolator
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}

/** The item view shown for adapter [position], or null when that row isn't laid out. */
fun RecyclerView.findViewForAdapterPosition(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

/** Keeps the list no taller than [maxHeight] px, whatever its items need. */
fun RecyclerView.setMaxAvaliableDrawnHeight(maxHeight: Int) {
    addOnLayoutChangeListener { view, _, top, _, bottom, _, _, _, _ ->
        if (bottom - top > maxHeight) {
            view.layoutParams = view.layoutParams.apply { height = maxHeight }
        }
    }
}

/** The button shrinks to its icon while [recyclerView] scrolls down and extends again on scrolling up. */
fun ExtendedFloatingActionButton.setExtendedOnRecyclerViewScroll(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && isExtended) shrink() else if (dy < 0 && !isExtended) extend()
        }
    })
}
