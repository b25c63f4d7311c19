/*
 * Contract for checking for app updates from an activity; HmsAppUpdateChecker implements it.
 */
package com.quavolio.modules.core.third_party

import android.app.Activity

interface IThirdPartyAppUpdateChecker {
    fun checkUpdate(activity: Activity)
}
