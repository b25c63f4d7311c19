package com.quavolio.modules.core.third_party.hms

import android.app.Activity
import android.content.Intent
import com.quavolio.modules.core.third_party.CreateIntentResult
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler
import com.quavolio.modules.core.third_party.ParseIntentResult
import com.quavolio.modules.features.login_huawei.HmsLoginType

/**
 * Opens the Huawei login screen of the given type. Without HMS Core there is no such screen.
 */
class HmsAuthScreenNavigationHandler : IThirdPartyScreenNavigationHandler<HmsLoginType, Unit> {

    override fun tryCreateIntent(activity: Activity, input: HmsLoginType?): CreateIntentResult =
        CreateIntentResult.ServiceNotAvailable

    override fun tryHandleResult(data: Intent): ParseIntentResult<Unit> =
        ParseIntentResult.Failed(IllegalStateException("Huawei login is not available"))
}
