package com.quavolio.next.ui.challenge.presentation

import androidx.fragment.app.Fragment

/** The screen of the days-in-a-row streak; its host hears when it is closed. */
class StreakFragment : Fragment() {

    /** Told, with the dismiss code the screen was opened with, that the streak screen closed. */
    interface StreakDialogListener {
        fun onDismiss(dismissCode: Int)
    }
}
