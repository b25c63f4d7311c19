package com.quavolio.modules.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.quavolio.android.R

object SnackbarUtils {
    /** Tells the user the action needs an internet connection. */
    fun showInternetErrorSnackbar(view: View) {
        Snackbar.make(view, R.string.no_connection, Snackbar.LENGTH_SHORT).show()
    }
}

object SoundUtils {
    /** Tells the user the sound can't be heard because the volume is down. */
    fun showSoundVolumeDownSnackbar(view: View) {
        Snackbar.make(view, R.string.next_snackbar_sound_volume_down_text, Snackbar.LENGTH_SHORT).show()
    }
}
