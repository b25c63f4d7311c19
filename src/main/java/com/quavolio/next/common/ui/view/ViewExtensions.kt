/*
 * Adds extension helpers for views, window insets and inset subscriptions. Bar sizes come from
 * WindowInsets, using system-bar insets on API 30 and newer and stable insets before that.
 * Fragments and activities either read the decor view's root insets once, or collect an inset flow
 * owned by the host activity. A fragment's collection lasts for its view's lifecycle, and an
 * activity's for its own lifecycle scope. Two debug helpers draw coloured guide lines through a
 * view group's centre.
 */
package com.quavolio.next.common.ui.view

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.quavolio.android.app.activity.LeoActivity
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.modules.core.AppInsets
import com.quavolio.next.common.presentation.BaseActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Yields null when the current child is not a TextView.
 */
fun TextSwitcher.getText() = (currentView as? TextView)?.text

fun ImageView.setSaturation(saturation: Float) {
    // A saturation of 0 gives grayscale and 1 leaves colours unchanged.
    val saturationFilter = ColorMatrix()
    .apply { setSaturation(saturation) }
    .let(::ColorMatrixColorFilter)

    // Replaces any color filter already set on the view.
    colorFilter = saturationFilter
}

fun ViewGroup.drawOx(offset:Int = 0) {
    val view = View(context).apply {
        setBackgroundColor(Color.RED)
    }

    addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 4).apply {
        // Centres the 4-pixel line, so a height of 100 with offset 0 gives a margin of 48 and
        // covers rows 48 to 51. The height is read at call time, so before layout it is 0 and the
        // margin becomes -2.
        topMargin =  this@drawOx.height/2 - 2 + offset
    })
}

fun ViewGroup.drawOy(offset:Int = 0) {
    val view = View(context).apply {
        setBackgroundColor(Color.GREEN)
    }

    addView(view, FrameLayout.LayoutParams(4, FrameLayout.LayoutParams.MATCH_PARENT).apply {
        // Same centring along the width.
        marginStart =  this@drawOy.width/2 - 2 + offset
    })
}

fun WindowInsets.getSystemBarSize(): Int {
    // Below API 30 this falls back to the stable top inset.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val systemWindowInsets = getInsets(WindowInsetsCompat.Type.systemBars())
        systemWindowInsets.top
    } else {
        @Suppress("DEPRECATION")
        stableInsetTop
    }
}

fun WindowInsets.getSystemNavBarSize(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val systemWindowInsets = getInsets(WindowInsetsCompat.Type.systemBars())
        systemWindowInsets.bottom
    } else {
        @Suppress("DEPRECATION")
        stableInsetBottom
    }
}

/**
 * @param onWindowInsets (systemBarsHeight, navBarHeight)
 */
fun Fragment.handleWindowInsets(
    onWindowInsets: (Int, Int) -> Unit,
) {
    (activity as? BaseActivity)?.let { baseActivity ->
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only the first two components are used, and collectLatest cancels a callback still
            // running when a newer value arrives.
            baseActivity.windowInsetsFlow.collectLatest { (systemBarsHeight, navBarHeight) ->
                onWindowInsets(systemBarsHeight, navBarHeight)
            }
        }
    }
}

fun Fragment.handleAppInsets(
    onAppInsets: (AppInsets) -> Unit,
) {
    // Returns without subscribing when the activity is null or of any other type.
    val flow: MutableStateFlow<AppInsets> = when (val activity = activity) {
        is DefaultOrientationMvpAppCompatActivity -> activity.insetsFlow
        is LeoActivity -> activity.insetsFlow
        else -> return
    }

    // viewLifecycleOwner throws when the fragment has no view, so call this after the view exists.
    viewLifecycleOwner.lifecycleScope.launch {
        flow.collectLatest(onAppInsets)
    }
}

fun ComponentActivity.handleAppInsets(
    onAppInsets: (AppInsets) -> Unit,
) {
    val flow: MutableStateFlow<AppInsets> = when (this) {
        is DefaultOrientationMvpAppCompatActivity -> insetsFlow
        is LeoActivity -> insetsFlow
        else -> return
    }

    // A StateFlow emits its current value at once, so the callback runs immediately.
    lifecycleScope.launch {
        flow.collectLatest(onAppInsets)
    }
}

fun DialogFragment.handleWindowInsetsAsDialogFragment(onWindowInsets: (Int, Int) -> Unit) {
    val rootWindowInsets: WindowInsets? = activity?.window?.decorView?.rootWindowInsets
    
    // This is a one-shot read, so there is no callback when the insets are not yet available.
    if (rootWindowInsets != null) {
        val systemBarSize = rootWindowInsets.getSystemBarSize()
        val systemNavBarSize = rootWindowInsets.getSystemNavBarSize()
        onWindowInsets(systemBarSize, systemNavBarSize)
    }
}

fun Fragment.getSystemBarSize(): Int {
    val rootWindowInsets: WindowInsets? = activity?.window?.decorView?.rootWindowInsets
    // Falls back to 0 when there is no activity or no insets yet.
    return rootWindowInsets?.getSystemBarSize() ?: 0
}

fun Fragment.getSystemNavBarSize(): Int {
    val rootWindowInsets: WindowInsets? = activity?.window?.decorView?.rootWindowInsets
    return rootWindowInsets?.getSystemNavBarSize() ?: 0
}
