package com.quavolio.android.clean.presentation.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity held in portrait, the app's default orientation. */
open class DefaultOrientationAppCompatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultOrientation(this)
    }
}

/**
 * Android 8.0 refuses a fixed orientation on translucent activities (it throws), so there the
 * orientation is left to the manifest.
 */
internal fun applyDefaultOrientation(activity: Activity) {
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
