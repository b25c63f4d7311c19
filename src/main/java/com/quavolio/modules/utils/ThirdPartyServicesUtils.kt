package com.quavolio.modules.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

/** True when Google Play services are installed and usable. */
fun Context.isGMSAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

@JvmName("isGMSAvailableFor")
fun isGMSAvailable(context: Context): Boolean = context.isGMSAvailable()

/** True on a device without Google Play services that has Huawei Mobile Services (HMS Core). */
fun isHMSBuildAndAvailable(context: Context): Boolean {
    if (context.isGMSAvailable()) return false
    return try {
        context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/** True when the activity was opened by another app that shared text with it. */
fun Activity.isStartFromExternalApp(): Boolean =
    intent?.action == Intent.ACTION_SEND || intent?.action == Intent.ACTION_PROCESS_TEXT
