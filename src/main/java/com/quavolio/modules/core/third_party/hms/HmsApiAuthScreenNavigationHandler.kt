package com.quavolio.modules.core.third_party.hms

import android.app.Activity
import android.content.Intent
import com.quavolio.modules.core.third_party.CreateIntentResult
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler
import com.quavolio.modules.core.third_party.ParseIntentResult

/**
 * Huawei ID sign-in. Without HMS Core no sign-in screen can be opened and no result is accepted,
 * so nobody is signed in through it.
 */
class HmsApiAuthScreenNavigationHandler : IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail> {

    override fun tryCreateIntent(activity: Activity, input: Unit?): CreateIntentResult =
        CreateIntentResult.ServiceNotAvailable

    override fun tryHandleResult(data: Intent): ParseIntentResult<HmsIdWithEmail> =
        ParseIntentResult.Failed(IllegalStateException("Huawei ID sign-in is not available"))
}
