package com.quavolio.modules.features.jungle.presentation.view

/** A screen under the finish screen of a material, told when the finish screen shows and goes away. */
interface IJungleFinishShowHandler {
    fun onFinishShown()
    fun onFinishHidden()
}
