package com.quavolio.android.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds, for about 10 s at the most: the app's network
 * replies arrive on other threads. [advance] moves the clock on each time, for screens that wait on
 * timers or frames. True when the condition came to hold.
 */
fun waitUntil(advance: Duration = Duration.ZERO, condition: () -> Boolean): Boolean {
    repeat(100) {
        if (advance.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(advance)
        if (condition()) return true
        Thread.sleep(100)
    }
    return false
}

/** The first value other than null that [get] gives while [waitUntil] runs, or null. */
fun <T> waitFor(advance: Duration = Duration.ZERO, get: () -> T?): T? {
    var value: T? = null
    waitUntil(advance) { get().also { value = it } != null }
    return value
}

/** The texts of [view] and the text views under it, in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
