package com.quavolio.modules.core.ui.toolbar

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.quavolio.android.R

/** What the toolbar's home (navigation) button shows. */
enum class HomeButtonMode { NONE, BACK, CLOSE }

object ToolbarHelper {
    /** Shows [title] on [toolbar]; a BACK or CLOSE home button goes back from [activity]. */
    fun setupToolbar(toolbar: Toolbar, activity: Activity, title: CharSequence?, homeButtonMode: HomeButtonMode) {
        toolbar.title = title
        when (homeButtonMode) {
            HomeButtonMode.NONE -> toolbar.navigationIcon = null
            HomeButtonMode.BACK -> toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            HomeButtonMode.CLOSE -> toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        }
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }
}
