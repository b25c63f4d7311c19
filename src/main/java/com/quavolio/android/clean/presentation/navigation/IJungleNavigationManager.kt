package com.quavolio.android.clean.presentation.navigation

import android.app.Activity

/** Opens a jungle material (book or video) by its content id. */
interface IJungleNavigationManager {
    fun openJungleContent(activity: Activity, contentId: Int, isFromExternalLink: Boolean)
}
