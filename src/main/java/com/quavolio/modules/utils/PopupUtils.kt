package com.quavolio.modules.utils

import androidx.fragment.app.Fragment
import com.quavolio.android.utils.ActivityUtils

/** Shows [message] in the app's popup over the fragment's activity; nothing once it is detached. */
fun Fragment.showPopup(message: String) {
    activity?.let { ActivityUtils.showPopup(it, message) }
}

@JvmName("showPopupOver")
fun showPopup(fragment: Fragment, message: String) = fragment.showPopup(message)
