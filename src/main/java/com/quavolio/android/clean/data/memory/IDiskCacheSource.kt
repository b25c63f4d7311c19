package com.quavolio.android.clean.data.memory

import io.reactivex.Completable
import io.reactivex.Maybe
import java.lang.reflect.Type

/** Values kept in files of the app's cache dir, one JSON file per key. */
interface IDiskCacheSource {
    fun <T> read(key: String, type: Type): Maybe<T>
    fun <T> write(key: String, value: T, type: Type): Completable
    fun remove(key: String): Completable
}
