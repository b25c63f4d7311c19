package com.quavolio.modules.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

private const val GOOGLE_PLAY_PACKAGE = "com.android.vending"
private const val GOOGLE_PLAY_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"

/** Opens the system settings page of the Google Play app (to clear its cache); the result goes to [fragment]. */
fun openGooglePlayAppSettingsForResult(fragment: Fragment, requestCode: Int) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", GOOGLE_PLAY_PACKAGE, null))
    @Suppress("DEPRECATION")
    fragment.startActivityForResult(intent, requestCode)
}

/** Opens the user's subscriptions in Google Play. */
fun Context.openGoogleStorePuchases() {
    openUrl(GOOGLE_PLAY_SUBSCRIPTIONS_URL)
}

/** Opens this app's subscription in Google Play, where the user can manage or cancel it. */
fun Context.openSubscriptionScreen() {
    openUrl(Uri.parse(GOOGLE_PLAY_SUBSCRIPTIONS_URL).buildUpon().appendQueryParameter("package", packageName).build().toString())
}

private fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No browser or store app on the device: nothing to open.
    }
}
