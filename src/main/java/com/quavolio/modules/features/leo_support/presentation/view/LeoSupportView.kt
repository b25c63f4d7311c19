package com.quavolio.modules.features.leo_support.presentation.view

import com.quavolio.modules.core.ui.toolbar.HomeButtonMode

/** The support screen's host: draws the toolbar its content asks for. */
interface LeoSupportView {
    fun renderToolbar(toolbarState: ToolbarState)

    sealed class ToolbarState {
        data class VisibleToolbarState(val title: CharSequence?, val homeButtonMode: HomeButtonMode) : ToolbarState()
    }

    /** Content that wants to hear of a back press before the screen handles it. */
    interface BackPressHandler {
        fun handleBackPress()
    }
}
