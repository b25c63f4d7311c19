/*
 * Fills the two-button layout that the no-internet dialog also uses with leave and stay texts. A
 * tap on leave reports to the parent fragment and then closes the dialog.
 */
package com.quavolio.modules.features.leo_guide.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentCloseLeoGuideDialogBinding

/**
 * Asks whether to leave the guide. Leaving tells the fragment that shows this dialog (its parent,
 * an [ISkipListener]); staying just closes the dialog.
 */
class LeoGuideCloseDialogFragment : DialogFragment() {

    interface ISkipListener {
        fun onSkipConfirmed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCloseLeoGuideDialogBinding.inflate(inflater, container, false).apply {
            textContent.setText(R.string.leo_guide_close_text)
            btnClose.setText(R.string.leo_guide_close_skip)
            btnToSettings.setText(R.string.leo_guide_close_stay)
            // The listener is called before dismiss. If there is no parent, or the parent isn't an
            // ISkipListener, the tap only closes the dialog.
            btnClose.setOnClickListener {
                (parentFragment as? ISkipListener)?.onSkipConfirmed()
                dismiss()
            }
            // In the shared layout btnToSettings plays the stay button, so here it only closes the
            // dialog.
            btnToSettings.setOnClickListener { dismiss() }
        }.root

    companion object {
        fun newInstance() = LeoGuideCloseDialogFragment()
    }
}
