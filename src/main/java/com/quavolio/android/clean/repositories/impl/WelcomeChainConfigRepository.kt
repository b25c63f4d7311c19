/*
 * Reads from remote config whether the new registration flow is switched on.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository
import io.reactivex.Single

class WelcomeChainConfigRepository(private val remoteConfigDataSource: RemoteConfigDataSource) : IWelcomeChainConfigRepository {
    /**
     * The flag is read when the Single is subscribed, not when this method is called. Any
     * exception from getBoolean becomes the Single's error.
     */
    override fun isNewRegistrationFlowFromCache(): Single<Boolean> =
        Single.fromCallable { remoteConfigDataSource.getBoolean(KEY_NEW_REGISTRATION_FLOW) }

    companion object {
        /**
         * Remote config parameter name of the flag. Renaming it makes the code read a different
         * parameter.
         */
        const val KEY_NEW_REGISTRATION_FLOW = "android_new_registration_flow"
    }
}
