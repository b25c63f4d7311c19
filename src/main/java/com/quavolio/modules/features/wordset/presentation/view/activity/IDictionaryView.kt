package com.quavolio.modules.features.wordset.presentation.view.activity

/** The dictionary host: drops the stacked screens and reloads the words list. */
interface IDictionaryView {
    fun cleanFragmentStackReloadList()
}
