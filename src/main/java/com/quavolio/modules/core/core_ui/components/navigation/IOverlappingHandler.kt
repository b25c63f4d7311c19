package com.quavolio.modules.core.core_ui.components.navigation

/** A screen told when another screen is put over it and when that one is gone. */
interface IOverlappingHandler {
    fun onOverlapped()
    fun onOverlapRemoved()
}
