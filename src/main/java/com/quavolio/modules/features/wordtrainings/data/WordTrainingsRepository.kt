package com.quavolio.modules.features.wordtrainings.data

import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository
import com.quavolio.modules.core.database.LeoDatabase
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao
import com.quavolio.modules.features.wordtrainings.domain.dto.WordTrainingDomain
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining
import io.reactivex.Single

/**
 * Word trainings as last stored in the wordTraining table, each with the largest word count any
 * word set has for it (wordTrainingCount), for deciding where a link may lead.
 */
class WordTrainingsRepository(
    private val api: WordsTrainingsApi,
    private val database: LeoDatabase,
    private val dao: WordTrainingStatDao
) : IWordTrainingsRepository {

    override fun getWordTrainingsListForRedirect(): Single<List<WordTrainingDomain>> =
        queryTrainings(SELECT_TRAININGS, null)

    override fun getWordTrainingsForWordSet(wordSetId: Long): Single<List<WordTrainingDomain>> =
        queryTrainings(SELECT_WORD_SET_TRAININGS, arrayOf<Any?>(wordSetId))

    override fun getWordSetTrainings(): Single<List<WordSetTraining>> = Single.fromCallable {
        database.query(SELECT_WORD_SETS, null).use { cursor ->
            val wordSets = ArrayList<WordSetTraining>(cursor.count)
            while (cursor.moveToNext()) {
                wordSets.add(WordSetTraining(cursor.getLong(0), cursor.getString(1), cursor.getString(2), false))
            }
            wordSets
        }
    }

    private fun queryTrainings(sql: String, args: Array<Any?>?): Single<List<WordTrainingDomain>> = Single.fromCallable {
        database.query(sql, args).use { cursor ->
            val trainings = ArrayList<WordTrainingDomain>(cursor.count)
            while (cursor.moveToNext()) {
                trainings.add(
                    WordTrainingDomain(
                        tag = cursor.getString(0),
                        minXpLevel = cursor.getInt(1),
                        isPremium = cursor.getInt(2) != 0,
                        wordCount = cursor.getInt(3),
                        minWords = cursor.getInt(4)
                    )
                )
            }
            trainings
        }
    }

    private companion object {
        const val SELECT_TRAININGS = "SELECT t.columnTag, t.minXpLevel, t.isPremium, " +
                "IFNULL(MAX(c.wordCount), 0), t.minWords FROM wordTraining t " +
                "LEFT JOIN wordTrainingCount c ON c.trainingId = t.trainingId GROUP BY t.trainingId"
        const val SELECT_WORD_SET_TRAININGS = "SELECT t.columnTag, t.minXpLevel, t.isPremium, " +
                "IFNULL(c.wordCount, 0), t.minWords FROM wordTraining t " +
                "LEFT JOIN wordTrainingCount c ON c.trainingId = t.trainingId AND c.wordSetId = ? " +
                "ORDER BY t.trainingId"
        const val SELECT_WORD_SETS = "SELECT networkId, name, picture FROM wordSetTraining"
    }
}
