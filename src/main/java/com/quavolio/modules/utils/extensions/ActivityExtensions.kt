package com.quavolio.modules.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Hides the soft keyboard of the focused view (or of the window when nothing has focus). */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    val view = currentFocus ?: window.decorView
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** Shows the soft keyboard for the focused view, or for the first view that can take focus. */
fun Activity.showKeyboardForAvailableFocusView() {
    val view = currentFocus ?: window.decorView.findFocus() ?: window.decorView.focusSearch(View.FOCUS_DOWN)
    showKeyboardFor(view ?: return)
}

/** Shows the soft keyboard for [editText], focusing it first when no view has focus. */
fun Activity.showKeyboardForCurrentOrAvailableFocusView(editText: EditText) {
    val view = currentFocus ?: editText.also { it.requestFocus() }
    showKeyboardFor(view)
}

private fun Activity.showKeyboardFor(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    view.requestFocus()
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** The activity behind this context, or null when it has none (e.g. the application). */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * A video turns with the device; while the Leo guide runs ([isLeoGuideShowing]) the screen stays in
 * portrait, as the guide is drawn for it.
 */
fun Activity.setRequestedOrientationForVideo(isLeoGuideShowing: Boolean) {
    requestedOrientation = if (isLeoGuideShowing) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    else ActivityInfo.SCREEN_ORIENTATION_SENSOR
}

/** Back to the app's portrait (left to the manifest on Android 8.0, which refuses it on translucent activities). */
fun Activity.setDefaultRequestedOrientation() {
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/** Screen brightness of [activity]'s window, [brightness] from 0 (darkest) to 1 (full). */
fun setScreenBrightness(activity: Activity, brightness: Float) {
    val window = activity.window
    val params = window.attributes
    params.screenBrightness = brightness.coerceIn(0.01f, 1f)
    window.attributes = params
}

fun getLocalBroadcastManager(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
