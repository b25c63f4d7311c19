package com.quavolio.android.clean.data.firebase.remote_config

import io.reactivex.Scheduler
import io.reactivex.Single

/** Remote settings of the app: Firebase Remote Config, or a local set where GMS is absent. */
interface RemoteConfigDataSource {
    /** Seconds a fetched config stays fresh; shorter in test mode. */
    val cacheExpiration: Long

    /** Fetches and activates the config on [scheduler]; emits whether the active values changed. */
    fun fetchDataAndActivate(scheduler: Scheduler, cacheExpiration: Long): Single<Boolean>

    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
}
