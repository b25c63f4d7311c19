package com.quavolio.modules.features.wordset.data.database.dao

import androidx.room.Dao

/**
 * DAO of the training tables (wordTraining, otherTraining, wordSetTraining, wordTrainingCount).
 */
@Dao
abstract class WordTrainingStatDao
