/*
 * Inflates a bottom sheet with a sign-in button and a close button. Both buttons dismiss the
 * sheet. Only the sign-in button first reports to the parent fragment through
 * ISingInNavigationView.
 */
package com.quavolio.modules.features.signup.presentation.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavolio.android.databinding.FmtSingInBottomSheetDialogBinding

/** Says an account already has the e-mail and offers to sign in; the parent fragment does the signing in. */
class SingInBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtSingInBottomSheetDialogBinding.inflate(inflater, container, false)
        // The safe cast turns a parent that doesn't implement the interface, or no parent, into a
        // no-op; the sheet still closes.
        binding.buttonSingInDialog.setOnClickListener {
            (parentFragment as? ISingInNavigationView)?.onSingInClicked()
            dismiss()
        }
        binding.closeButtonSingInDialog.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        fun newInstance(): SingInBottomSheetDialogFragment = SingInBottomSheetDialogFragment()
    }
}
