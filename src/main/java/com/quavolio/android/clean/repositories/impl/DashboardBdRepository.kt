package com.quavolio.android.clean.repositories.impl

import android.net.Uri

/** The dashboard data kept in the app's content provider. */
class DashboardBdRepository {
    companion object {
        val base: Uri = Uri.parse("content://com.quavolio.android/dashboard")
    }
}
