/*
 * Reuses the leave-guide dialog's layout with no-internet texts. btnClose only dismisses;
 * btnToSettings opens the system wireless settings and then dismisses, so a user who comes back
 * finds no dialog.
 */
package com.quavolio.modules.features.leo_guide.presentation

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentCloseLeoGuideDialogBinding

/**
 * Says the guide step can't go on without internet; the user may open the network settings or
 * close the dialog.
 */
class LeoGuideNoInternetDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCloseLeoGuideDialogBinding.inflate(inflater, container, false).apply {
            textContent.setText(R.string.leo_guide_no_internet_text)
            btnClose.setText(R.string.leo_guide_no_internet_close)
            btnToSettings.setText(R.string.leo_guide_no_internet_settings)
            btnClose.setOnClickListener { dismiss() }
            btnToSettings.setOnClickListener {
                // Starts the system network settings screen; the dialog closes right after.
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                dismiss()
            }
        }.root

    companion object {
        /**
         * Lets Java callers write LeoGuideNoInternetDialogFragment.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance() = LeoGuideNoInternetDialogFragment()
    }
}
