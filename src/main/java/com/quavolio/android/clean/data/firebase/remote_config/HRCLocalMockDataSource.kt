package com.quavolio.android.clean.data.firebase.remote_config

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Used where Google services are missing (Huawei devices): no remote config is reachable, so a
 * fetch changes nothing and every key reads as its type's default (empty string, false, 0).
 */
class HRCLocalMockDataSource(private val isTestMode: Boolean) : RemoteConfigDataSource {

    private val values = HashMap<String, String>()

    override val cacheExpiration: Long
        get() = if (isTestMode) 0L else FRCDataSource.CACHE_EXPIRATION_SECONDS

    override fun fetchDataAndActivate(scheduler: Scheduler, cacheExpiration: Long): Single<Boolean> =
        Single.just(false).subscribeOn(scheduler)

    override fun getString(key: String): String = values[key] ?: ""

    override fun getBoolean(key: String): Boolean = values[key]?.toBoolean() ?: false

    override fun getLong(key: String): Long = values[key]?.toLongOrNull() ?: 0L
}
