package com.quavolio.modules.features.wordset.presentation.view.fragment

/** A screen that may consume a back press (true) before its host handles it. */
interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
