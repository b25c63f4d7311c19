package com.quavolio.modules.features.jungle.presentation.view

/**
 * Parent of the translate sheet; told whether the user added a translation or closed the sheet.
 */
interface TranslateDialogInteractionsListener {
    fun onTranslateAdded()
    fun onTranslateDialogInteractionsCanceled()
}
