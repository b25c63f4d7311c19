package com.quavolio.modules.features.help

/** A screen (activity or parent fragment) that holds the help button. */
interface IHelpButtonHolderScreen {
    fun setHelpButtonBehaviour(behaviour: HelpButtonBehaviour)

    /** A screen shown inside the holder; it finds the holder to set the button's behaviour. */
    interface IActionScreen {
        fun provideHelpButtonHolderScreen(): IHelpButtonHolderScreen?
    }
}
