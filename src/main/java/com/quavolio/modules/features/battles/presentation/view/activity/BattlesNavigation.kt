package com.quavolio.modules.features.battles.presentation.view.activity

/** The host of the battle screens: its title and the moves between the screens. */
interface BattlesNavigation {
    fun setScreenTitle(title: String)
    fun setTitleVisibility(visibility: Int)
    fun showPlayersListScreen()
    fun showBattlesListScreen()

    /** A screen shown by the host. */
    interface Child {
        /** True when the screen handled Back itself. */
        fun onBackPressed(): Boolean
        fun provideNavigation(): BattlesNavigation
    }
}
