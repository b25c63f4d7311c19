package com.quavolio.modules.features.wordset.data

/**
 * Position of a page: [current] page, [limit] items a page, [total] items in all.
 */
class Chunk (val current : Int, val limit : Int, val total : Int) {
    val totalPages: Int get() = if (limit > 0) (total + limit - 1) / limit else 0
}
