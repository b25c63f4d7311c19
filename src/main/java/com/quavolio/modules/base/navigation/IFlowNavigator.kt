package com.quavolio.modules.base.navigation

/**
 * The screen host of a multi-step flow: a coordinator decides the next screen, the host shows it.
 */
interface IFlowNavigator<S> {
    fun navigateTo(screen: S)

    fun back()
}
