package com.quavolio.android.view

import com.google.android.material.bottomnavigation.BottomNavigationView

/** Tunes the dashboard's bottom tab bar. */
object BottomNavigationViewHelper {

    private const val LARGE_ICON_SIZE_DP = 32

    /** Shows the tab icons at the large size, whatever the item icon size of the theme. */
    @JvmStatic
    fun setLargeImageSize(view: BottomNavigationView) {
        view.itemIconSize = (LARGE_ICON_SIZE_DP * view.resources.displayMetrics.density).toInt()
    }
}

/** Shows a dot badge on the tab [menuId], or removes it. */
fun BottomNavigationView.setBadgeVisibility(isVisible: Boolean, menuId: Int) {
    if (isVisible) {
        getOrCreateBadge(menuId).isVisible = true
    } else {
        removeBadge(menuId)
    }
}
