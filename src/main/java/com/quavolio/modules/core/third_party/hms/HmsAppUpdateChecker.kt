package com.quavolio.modules.core.third_party.hms

import android.app.Activity
import android.util.Log
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker
import com.quavolio.modules.utils.isHMSBuildAndAvailable

/**
 * App updates come from the Huawei AppGallery only on HMS devices; elsewhere nothing is checked.
 */
class HmsAppUpdateChecker : IThirdPartyAppUpdateChecker {
    override fun checkUpdate(activity: Activity) {
        if (!isHMSBuildAndAvailable(activity)) {
            Log.d("HmsAppUpdateChecker", "HMS is not available, app update check skipped")
        }
    }
}
