/*
 * newInstance puts the title and delay in the arguments, so they survive recreation. onStart posts
 * the dismiss task on the main looper with that delay and onStop removes it, so a dialog restarted
 * after a stop waits the full delay again.
 */
package com.quavolio.modules.features.leo_support.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A short "done" notice with [title] that closes itself after its delay in milliseconds. */
class CompletedSuccessfullyDialog : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance is kept so that removeCallbacks in onStop can find the posted task.
     */
    private val dismissTask = Runnable { dismissAllowingStateLoss() }

    /**
     * A missing title shows as empty text.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_TITLE).orEmpty())
            .create()

    override fun onStart() {
        super.onStart()
        handler.postDelayed(dismissTask, requireArguments().getLong(ARG_DELAY))
    }

    override fun onStop() {
        handler.removeCallbacks(dismissTask)
        super.onStop()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DELAY = "delay"

        fun newInstance(title: String, delay: Long) = CompletedSuccessfullyDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putLong(ARG_DELAY, delay)
            }
        }
    }
}
