package com.quavolio.modules.features.oldversion.view

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R

/** Tells the user this version of the app is out of date and leads to its store page. */
class UpdateAppVersionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.update_app_version_title)
            .setMessage(R.string.update_app_version_message)
            .setPositiveButton(R.string.update_app_version_update) { _, _ -> openStorePage() }
            .setNegativeButton(R.string.update_app_version_later, null)
            .create()

    private fun openStorePage() {
        val packageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
