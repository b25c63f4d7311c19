package com.quavolio.modules.core.core_ui.components.spans

import android.os.SystemClock
import android.text.style.ClickableSpan
import android.view.View

/** A clickable span that ignores clicks coming within [throttleIntervalMs] of the last one it took. */
abstract class ClickableSpanWithThrottle(private val throttleIntervalMs: Long) : ClickableSpan() {

    private var lastClickTime = 0L

    final override fun onClick(widget: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < throttleIntervalMs) return
        lastClickTime = now
        onClickWithThrottle(widget)
    }

    abstract fun onClickWithThrottle(widget: View)
}
