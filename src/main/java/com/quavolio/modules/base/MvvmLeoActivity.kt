package com.quavolio.modules.base

import com.quavolio.android.app.activity.LeoActivity

/**
 * Base of the view-model screens that run inside the legacy app: a LeoActivity, so the app's
 * popups, settings and managers work for them as for the legacy screens.
 */
abstract class MvvmLeoActivity : LeoActivity()
