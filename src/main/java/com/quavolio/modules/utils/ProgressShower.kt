/*
 * Adds and removes a full-size overlay holding a centred spinner on a root view; the shared tag is
 * how the hider finds what the shower added.
 */
package com.quavolio.modules.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Both objects find the overlay only by this tag, so it must stay the same in each.
 */
private const val PROGRESS_TAG = "progress_shower_overlay"

/** Puts a spinning progress over a screen's root view, once. */
object ProgressShower {
    fun show(root: View) {
        val group = root as? ViewGroup ?: return
        // A second show on the same root adds nothing, so one hide removes the only overlay.
        if (group.findViewWithTag<View>(PROGRESS_TAG) != null) return
        val overlay = FrameLayout(group.context).apply {
            tag = PROGRESS_TAG
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        group.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

/** Takes away the progress [ProgressShower] put over a root view. */
object ProgressHider {
    fun hide(root: View) {
        val group = root as? ViewGroup ?: return
        group.findViewWithTag<View>(PROGRESS_TAG)?.let { group.removeView(it) }
    }
}
