package com.quavolio.next.core.utils

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.quavolio.next.core.ui.view.LeoSyncLoader

private const val SYNC_DIALOG_TAG = "SYNC_DIALOG_TAG"

/**
 * Shows the sync loader over [fragment] while [isShow] is true and removes it otherwise; a second
 * show while one is open does nothing.
 */
fun showSyncDialog(fragment: Fragment, isShow: Boolean) {
    if (!fragment.isAdded) return
    val manager = fragment.childFragmentManager
    val current = manager.findFragmentByTag(SYNC_DIALOG_TAG) as? DialogFragment
    if (isShow) {
        if (current == null) SyncDialogFragment().showNow(manager, SYNC_DIALOG_TAG)
    } else {
        current?.dismissAllowingStateLoss()
    }
}

internal class SyncDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return Dialog(requireContext()).apply { setContentView(LeoSyncLoader(requireContext())) }
    }
}
