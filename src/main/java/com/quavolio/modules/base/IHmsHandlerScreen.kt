package com.quavolio.modules.base

import android.content.Intent

/** A screen that takes the result of a Huawei (HMS) sign-in or purchase screen it started. */
interface IHmsHandlerScreen {
    fun handleHmsResult(intent: Intent?)
}
