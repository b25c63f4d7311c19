/*
 * Confirmation dialog for deleting the selected words. The positive button calls the listener
 * given through setOnClickListener, and cancel just dismisses.
 */
package com.quavolio.modules.features.wordset.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R

/** Asks before the selected words are deleted from the dictionary; the listener hears a yes. */
class ConfirmRemoveWordsDialog : DialogFragment() {

    /**
     * Kept only in this instance and not saved. After the dialog is recreated, for example on
     * rotation, a yes calls nothing until setOnClickListener is called again.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnClickListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dictionary_screen_delete_words_title)
            .setMessage(R.string.dictionary_confirm_remove_words_message)
            .setPositiveButton(R.string.next_delete_words_warning_dialog_submit_button_text) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
