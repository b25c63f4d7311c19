/*
 * Reads the remote-config boolean android_need_extra_log to tell whether extra logging is wanted.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.repositories.IFirebaseNeedExtraLogRepository

class FirebaseNeedExtraLogRepository(private val frcDataSource: RemoteConfigDataSource) : IFirebaseNeedExtraLogRepository {
    /**
     * There is no caching here, so each call asks the data source again.
     */
    override fun isNeedExtraLog(): Boolean = frcDataSource.getBoolean(KEY_NEED_EXTRA_LOG)

    companion object {
        const val KEY_NEED_EXTRA_LOG = "android_need_extra_log"
    }
}
