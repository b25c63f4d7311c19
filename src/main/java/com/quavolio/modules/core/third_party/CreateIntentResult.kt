/*
 * Either the intent built for a third-party screen, or a marker that its service is unavailable.
 */
package com.quavolio.modules.core.third_party

import android.content.Intent

sealed class CreateIntentResult {
    data class Created(val intent: Intent) : CreateIntentResult()
    object ServiceNotAvailable : CreateIntentResult()
}
