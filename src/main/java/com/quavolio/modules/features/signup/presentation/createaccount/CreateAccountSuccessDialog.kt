/*
 * Shows a plain alert with the message given to newInstance. When the alert goes away, it tells
 * the sign-up flow's account-created navigation. The message travels in the arguments bundle, so a
 * recreated dialog shows it again.
 */
package com.quavolio.modules.features.signup.presentation.createaccount

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quavolio.android.clean.di.ComponentManager

/** Tells the user the account was created; closing it moves the sign-up flow on. */
class CreateAccountSuccessDialog : DialogFragment() {

    fun interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * The OK button has no listener; AlertDialog closes itself on a button tap, which reaches
     * onDismiss below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismiss caused by a configuration change is skipped; the dialog is recreated, and the
        // flow moves on only on a real close.
        if (activity?.isChangingConfigurations == true) return
        ComponentManager.getInstance().signUpFlowComponent.accountCreatedNavigation.onDismiss()
    }

    companion object {
        private const val MESSAGE = "MESSAGE"

        fun newInstance(message: String): CreateAccountSuccessDialog =
            CreateAccountSuccessDialog().apply { arguments = bundleOf(MESSAGE to message) }
    }
}
