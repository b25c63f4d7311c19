/*
 * Contract for starting third-party services with the Application; HmsServicesInitializer
 * implements it.
 */
package com.quavolio.modules.core.third_party

import android.app.Application

interface IThirdPartyServiceInitializer {
    fun initServices(application: Application)
}
