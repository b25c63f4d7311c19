package com.quavolio.modules.features.wordtrainings.data

import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository
import com.quavolio.modules.core.database.LeoDatabase
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao
import com.quavolio.modules.features.wordtrainings.domain.dto.WordTrainingDomain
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

    override fun getWordTrainingsListForRedirect(): Single<List<WordTrainingDomain>> = Single.fromCallable {
        database.query(SELECT_TRAININGS, null).use { cursor ->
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
    }
}
