package com.quavolio.modules.core.core_ui.utils

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Makes [toolbar] the action bar of [activity] with [title]; [navigationBtnRes] is the icon of the
 * navigation (home) button, none when 0; it does what the screen's Back does.
 */
fun initToolbar(toolbar: Toolbar, activity: AppCompatActivity, title: String?, @DrawableRes navigationBtnRes: Int) {
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.apply {
        this.title = title
        setDisplayHomeAsUpEnabled(navigationBtnRes != 0)
        if (navigationBtnRes != 0) setHomeAsUpIndicator(navigationBtnRes)
    }
    toolbar.setNavigationOnClickListener { activity.onBackPressed() }
}

@JvmName("initThisToolbar")
fun Toolbar.initToolbar(appCompatActivity: AppCompatActivity, title: String?, @DrawableRes iconId: Int) =
    initToolbar(this, appCompatActivity, title, iconId)

/** Shows the action bar of the fragment's activity. */
fun Fragment.showToolbar() {
    (activity as? AppCompatActivity)?.supportActionBar?.show()
}

/** Hides the action bar of the fragment's activity. */
fun Fragment.hideToolbar() {
    (activity as? AppCompatActivity)?.supportActionBar?.hide()
}

fun AppCompatActivity.setSupportActionBarTitle(title: String) {
    supportActionBar?.title = title
}

/** Opens the bottom sheet fully. */
fun BottomSheetDialog.setExpanded() {
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}
