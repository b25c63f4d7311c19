package com.quavolio.modules.core.core_ui.components.navigation

/** A screen that handles the system back press itself. */
interface ISystemBackNavigationHandler {
    /** True when the press was handled here and the host must not go back. */
    fun onBackPressed(): Boolean
}
