package com.quavolio.modules.core.third_party

import android.app.Activity
import android.content.Intent

/**
 * Opens the screen of a third-party service (I = what to open) and reads its result (O).
 */
interface IThirdPartyScreenNavigationHandler<I, O> {
    fun tryCreateIntent(activity: Activity, input: I?): CreateIntentResult
    fun tryHandleResult(data: Intent): ParseIntentResult<O>
}
