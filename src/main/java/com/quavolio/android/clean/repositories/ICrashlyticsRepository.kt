package com.quavolio.android.clean.repositories

/** Non-fatal problems reported to the crash log. */
interface ICrashlyticsRepository {
    fun logCrashlyticsNonFatal(throwable: Throwable)
    fun logCrashlyticsNonFatal(message: String)
    fun logCrashlyticsNonFatal(message: String, throwable: Throwable)
}
