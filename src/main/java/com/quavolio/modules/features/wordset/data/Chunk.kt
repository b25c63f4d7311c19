package com.quavolio.modules.features.wordset.data

/**
 * Only current is kept as a property; limit and total are plain constructor parameters and cannot
 * be read later.
 */
class Chunk (val current : Int, limit : Int, total : Int)
