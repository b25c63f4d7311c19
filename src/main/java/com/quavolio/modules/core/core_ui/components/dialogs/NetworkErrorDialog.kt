package com.quavolio.modules.core.core_ui.components.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.quavolio.android.R

/**
 * Tells the user the connection is lost. OK answers the target fragment with RESULT_OK under its
 * request code; dismissing it answers nothing.
 */
class NetworkErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.no_connection)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            }
            .create()

    companion object {
        fun newInstance(fragmentForResult: Fragment, requestCode: Int): NetworkErrorDialog =
            NetworkErrorDialog().apply {
                @Suppress("DEPRECATION")
                setTargetFragment(fragmentForResult, requestCode)
            }
    }
}
