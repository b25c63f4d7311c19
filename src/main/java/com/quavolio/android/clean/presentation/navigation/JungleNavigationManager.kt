package com.quavolio.android.clean.presentation.navigation

import android.app.Activity
import com.quavolio.android.app.manager.DashboardRoutingManager
import com.quavolio.modules.utils.StatisticsUtils

/**
 * Opens jungle content through the app's jungle link (quavolio://jungle/...-ID): the routing
 * manager loads the content model and starts the reader or the video screen by its format.
 */
class JungleNavigationManager : IJungleNavigationManager {

    override fun openJungleContent(activity: Activity, contentId: Int, isFromExternalLink: Boolean) {
        StatisticsUtils.logEvent(activity, "jungle_content_open", "source", if (isFromExternalLink) "link" else "dashboard")
        DashboardRoutingManager.getInstance().route(activity, "quavolio://jungle/content-$contentId?title=")
    }
}
