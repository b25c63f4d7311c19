package com.quavolio.next.data.source.database.entity

/**
 * Where a stored word comes from: the global dictionary or the user's own words. Stored by name.
 */
enum class WordEntitySource {
    GLOBAL,
    USER
}
