/*
 * Reads settings from the Firebase Remote Config singleton. The getters return the values that are
 * currently active. fetchDataAndActivate blocks on the fetch-and-activate task on the given
 * scheduler and emits the task's boolean result, with false when that result is null.
 */
package com.quavolio.android.clean.data.firebase.remote_config

import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Scheduler
import io.reactivex.Single

/** Firebase Remote Config; in test mode the cache expires at once, so every fetch is fresh. */
class FRCDataSource(private val isTestMode: Boolean) : RemoteConfigDataSource {

    private val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

    override val cacheExpiration: Long
        get() = if (isTestMode) 0L else CACHE_EXPIRATION_SECONDS

    /**
     * Tasks.await blocks the calling thread and throws on the main thread, so the scheduler must
     * be a background one.
     */
    override fun fetchDataAndActivate(scheduler: Scheduler, cacheExpiration: Long): Single<Boolean> =
        Single.fromCallable { Tasks.await(remoteConfig.fetchAndActivate()) ?: false }
            .subscribeOn(scheduler)

    override fun getString(key: String): String = remoteConfig.getString(key)

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getLong(key: String): Long = remoteConfig.getLong(key)

    companion object {
        const val CACHE_EXPIRATION_SECONDS = 3600L
    }
}
