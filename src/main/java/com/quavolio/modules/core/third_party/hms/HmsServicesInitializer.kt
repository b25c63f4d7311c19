package com.quavolio.modules.core.third_party.hms

import android.app.Application
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer
import com.quavolio.modules.utils.isHMSBuildAndAvailable

/**
 * Huawei Mobile Services are started only where HMS Core is installed; this build carries no HMS
 * SDK, so on other devices there is nothing to start.
 */
class HmsServicesInitializer : IThirdPartyServiceInitializer {
    var isInitialized = false
        private set

    override fun initServices(application: Application) {
        isInitialized = isHMSBuildAndAvailable(application)
    }
}
