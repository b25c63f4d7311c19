package com.quavolio.next.ui.dialog

import com.quavolio.next.core.model.training.WordTranslateResult

/** Host of the word-translate result dialog, told how the dialog was closed. */
interface IDialogResultCallback {
    fun onDismiss(wordTranslateResult: WordTranslateResult)
}
