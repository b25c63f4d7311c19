package com.quavolio.android.clean.repositories.impl

import android.util.Log
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.IFirebaseNeedExtraLogRepository

/**
 * Writes non-fatal problems to the log with the current user id. Plain messages (the detailed
 * trail) are written only when the remote config asks for extra logs; exceptions always are.
 */
class CrashlyticsRepository(
    private val loginManager: LoginManager,
    private val firebaseRepository: IFirebaseNeedExtraLogRepository
) : ICrashlyticsRepository {

    override fun logCrashlyticsNonFatal(throwable: Throwable) {
        Log.w(TAG, "user ${userId()}: non-fatal", throwable)
    }

    override fun logCrashlyticsNonFatal(message: String) {
        if (firebaseRepository.isNeedExtraLog()) Log.w(TAG, "user ${userId()}: $message")
    }

    override fun logCrashlyticsNonFatal(message: String, throwable: Throwable) {
        Log.w(TAG, "user ${userId()}: $message", throwable)
    }

    private fun userId(): Int? = if (loginManager.isLoggedIn) loginManager.loginModel?.userId else null

    companion object {
        private const val TAG = "Crashlytics"
    }
}
