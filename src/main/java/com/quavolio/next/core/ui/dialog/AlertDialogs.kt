package com.quavolio.next.core.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message with one button that closes the dialog and then runs [onPositivePressed]. */
fun showAlertDialogWithOneButton(
    context: Context,
    messageText: String,
    positiveButtonText: String,
    isCancelable: Boolean,
    onPositivePressed: () -> Unit,
): AlertDialog = AlertDialog.Builder(context)
    .setMessage(messageText)
    .setCancelable(isCancelable)
    .setPositiveButton(positiveButtonText) { dialog, _ ->
        dialog.dismiss()
        onPositivePressed()
    }
    .show()
