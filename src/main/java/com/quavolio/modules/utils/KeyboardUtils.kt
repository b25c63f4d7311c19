/*
 * Gives callers an object method that hides an activity's soft keyboard.
 */
package com.quavolio.modules.utils

import android.app.Activity
import com.quavolio.modules.utils.extensions.hideKeyboard

object KeyboardUtils {
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
}
