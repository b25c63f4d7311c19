package com.quavolio.modules.utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** Runs [onBackPressed] instead of the default back while the fragment's view lives. */
fun Fragment.setBackPressedListener(onBackPressed: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    })
}
