package com.quavolio.modules.core.core_ui.extensions

import android.app.Activity
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

/** Shows [title] and the menu [menu] (0: none) on the toolbar; a menu tap goes to [activity]'s onOptionsItemSelected. */
fun Toolbar.renderView(activity: Activity, title: String, @MenuRes menu: Int) {
    this.title = title
    this.menu.clear()
    if (menu != 0) inflateMenu(menu)
    setOnMenuItemClickListener { activity.onOptionsItemSelected(it) }
}
