package com.quavolio.android.clean.presentation.payments.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R

/** Tells the user that the store took the payment but the purchase could not be completed in the app. */
class PurchaseCompletedErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.purchase_completed_error)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
