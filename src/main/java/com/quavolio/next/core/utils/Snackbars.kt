/*
 * Builds and shows long-duration snackbars on a given view for warnings and sound messages. Each
 * show function creates the snackbar and calls show() at once, and the non-extension variants pass
 * their view on to the extension functions.
 */
package com.quavolio.next.core.utils

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.quavolio.android.R

/**
 * Returns the snackbar without showing it, so a caller can set it up further before calling
 * show().
 */
fun View.warningSnackbar(@StringRes messageResource: Int): Snackbar =
    Snackbar.make(this, messageResource, Snackbar.LENGTH_LONG)

fun View.showWarningSnackbar(@StringRes messageResource: Int) {
    warningSnackbar(messageResource).show()
}

@JvmName("showWarningSnackbarOn")
fun showWarningSnackbar(anchorView: View, @StringRes messageResource: Int) {
    anchorView.showWarningSnackbar(messageResource)
}

fun View.soundVolumeSnackbar(): Snackbar =
    Snackbar.make(this, R.string.next_snackbar_sound_volume_down_text, Snackbar.LENGTH_LONG)

fun View.showSoundVolumeSnackbar() {
    soundVolumeSnackbar().show()
}

@JvmName("showSoundVolumeSnackbarOn")
fun showSoundVolumeSnackbar(anchorView: View) {
    anchorView.showSoundVolumeSnackbar()
}

/**
 * Goes through the warning path, so it looks like any other warning, only with the sound text.
 */
fun showSoundNotAvailableSnackbar(anchorView: View) {
    anchorView.showWarningSnackbar(R.string.next_snackbar_sound_not_available_text)
}
