package com.quavolio.next.ui.repetition_training.presentation.mechanics

/** A training screen told that the close warning is shown over it, and that it was dismissed. */
interface ShowingWarningDialogListener {
    fun shownDialog()
    fun hiddenDialog()
}
