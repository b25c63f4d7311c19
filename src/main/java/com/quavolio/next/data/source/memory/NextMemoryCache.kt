package com.quavolio.next.data.source.memory

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept for the life of the process under string keys (remote configs, flags, a received
 * deep link). Safe to use from several threads; null values are not stored.
 */
class NextMemoryCache {
    private val values = ConcurrentHashMap<String, Any>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }
}
