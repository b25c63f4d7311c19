package com.quavolio.modules.features.personalplan.di

import com.quavolio.modules.features.personalplan.presentation.navigation.INavigationCallback

/** What the plan-loading screen needs from the flow that hosts it. */
interface PlanLoaderDeps {
    val planLoaderNavigation: INavigationCallback
}

/** Set by the hosting activity before the plan-loading screen is created. */
object PlanLoaderDepsStore {
    lateinit var deps: PlanLoaderDeps
}
