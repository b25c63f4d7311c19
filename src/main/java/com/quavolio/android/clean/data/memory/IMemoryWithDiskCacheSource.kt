package com.quavolio.android.clean.data.memory

import io.reactivex.Completable
import io.reactivex.Maybe
import java.lang.reflect.Type

/**
 * A process-wide key/value cache. Values live in memory; storeToDisk copies one key to the disk
 * cache, and a key missing from memory is looked up there.
 */
interface IMemoryWithDiskCacheSource {
    /** maxAgeMillis: a value put longer ago than this counts as missing (null: any age). */
    fun <T> get(key: String, type: Type, maxAgeMillis: Long? = null): Maybe<T>
    /** lifetimeMillis: after this the value counts as missing (null: it never expires). */
    fun <T> put(key: String, value: T, type: Type, lifetimeMillis: Long? = null): Completable
    fun getBoolean(key: String): Maybe<Boolean>
    fun putBoolean(key: String, value: Boolean): Completable
    fun getLong(key: String): Maybe<Long>
    fun putLong(key: String, value: Long): Completable
    fun remove(key: String): Completable
    fun storeToDisk(withKey: String): Completable
}
