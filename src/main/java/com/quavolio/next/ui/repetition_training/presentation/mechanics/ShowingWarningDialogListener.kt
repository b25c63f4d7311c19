package com.quavolio.next.ui.repetition_training.presentation.mechanics

/** A training screen told that the close warning over it was dismissed. */
interface ShowingWarningDialogListener {
    fun hiddenDialog()
}
