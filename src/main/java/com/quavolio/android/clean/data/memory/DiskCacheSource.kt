package com.quavolio.android.clean.data.memory

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Maybe
import java.io.File
import java.lang.reflect.Type

/**
 * Stores each key as a JSON file under cacheDir/memory_disk_cache. The Gson given here carries
 * the adapters of the cached types (see AppModule.provideGsonForDiskCaching).
 */
class DiskCacheSource(private val context: Context, private val gson: Gson) : IDiskCacheSource {

    private fun file(key: String): File {
        val dir = File(context.cacheDir, "memory_disk_cache")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, key.replace(Regex("[^A-Za-z0-9_.-]"), "_") + ".json")
    }

    override fun <T> read(key: String, type: Type): Maybe<T> = Maybe.fromCallable<T> {
        val f = file(key)
        if (f.exists()) gson.fromJson<T>(f.readText(), type) else null
    }

    override fun <T> write(key: String, value: T, type: Type): Completable = Completable.fromAction {
        file(key).writeText(gson.toJson(value, type))
    }

    override fun remove(key: String): Completable = Completable.fromAction { file(key).delete() }
}
