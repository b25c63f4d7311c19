package com.quavolio.next.data.source.database.entity

/**
 * The user's learning status of a stored word. Stored by name.
 */
enum class WordEntityStatus {
    NEW,
    LEARNING,
    LEARNED,
    ON_REPEAT
}
