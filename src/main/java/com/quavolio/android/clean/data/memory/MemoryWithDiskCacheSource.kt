package com.quavolio.android.clean.data.memory

import io.reactivex.Completable
import io.reactivex.Maybe
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class MemoryWithDiskCacheSource(private val diskCacheSource: IDiskCacheSource) : IMemoryWithDiskCacheSource {

    private class Entry(val value: Any, val type: Type, val lifetimeMillis: Long? = null) {
        val putAt = System.currentTimeMillis()

        fun isOutdated(maxAgeMillis: Long?): Boolean {
            val age = System.currentTimeMillis() - putAt
            return (lifetimeMillis != null && age > lifetimeMillis) || (maxAgeMillis != null && age > maxAgeMillis)
        }
    }

    private val memory get() = MEMORY

    companion object {
        /** One memory store for the process, so every instance reads what another has put. */
        private val MEMORY = ConcurrentHashMap<String, Entry>()
    }

    /** Memory first; a miss reads the disk copy and keeps it in memory. An outdated value is dropped. */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, type: Type, maxAgeMillis: Long?): Maybe<T> = Maybe.defer {
        val entry = memory[key]
        if (entry != null && entry.isOutdated(maxAgeMillis)) {
            remove(key).andThen(Maybe.empty<T>())
        } else if (entry != null) {
            Maybe.just(entry.value as T)
        } else {
            diskCacheSource.read<T>(key, type).doOnSuccess { memory[key] = Entry(it as Any, type) }
        }
    }

    /** A null value removes the key. */
    override fun <T> put(key: String, value: T, type: Type, lifetimeMillis: Long?): Completable = Completable.fromAction {
        if (value == null) memory.remove(key) else memory[key] = Entry(value as Any, type, lifetimeMillis)
    }

    override fun getBoolean(key: String): Maybe<Boolean> = get(key, java.lang.Boolean::class.java)

    override fun putBoolean(key: String, value: Boolean): Completable = put(key, value, java.lang.Boolean::class.java)

    override fun getLong(key: String): Maybe<Long> = get(key, java.lang.Long::class.java)

    override fun putLong(key: String, value: Long): Completable = put(key, value, java.lang.Long::class.java)

    override fun remove(key: String): Completable =
        Completable.fromAction { memory.remove(key) }.andThen(diskCacheSource.remove(key))

    /** Writes the in-memory value to disk; with no value in memory the disk copy is removed. */
    override fun storeToDisk(withKey: String): Completable = Completable.defer {
        val entry = memory[withKey]
        if (entry != null) diskCacheSource.write(withKey, entry.value, entry.type) else diskCacheSource.remove(withKey)
    }
}
