package com.quavolio.modules.features.wordset.data.repository

/**
 * A word whose learning status was changed.
 */
class WordDataModel(val wordId: Long, val learningStatus: Int)
