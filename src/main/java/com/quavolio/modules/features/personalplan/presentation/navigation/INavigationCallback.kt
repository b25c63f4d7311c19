package com.quavolio.modules.features.personalplan.presentation.navigation

/** Where the plan-loading screen goes once the plan is ready. */
fun interface INavigationCallback {
    fun onPlanLoaded()
}
