/*
 * Keeps a local copy of the server's word trainings in three tables and reads training lists from
 * it. fetch replaces the tables inside one transaction. getWordTrainingsListForRedirect and
 * getWordSetTrainings fetch first and then read, while getWordTrainingsForWordSet only reads what
 * the last fetch stored. Both training queries return their columns in the order queryTrainings
 * reads them: tag, XP level, premium flag, word count, minimum words.
 */
package com.quavolio.modules.features.wordtrainings.data

import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository
import com.quavolio.modules.core.database.LeoDatabase
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao
import com.quavolio.modules.features.wordtrainings.domain.dto.WordTrainingDomain
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Word trainings as fetched from the server and stored in the wordTraining table, each with the
 * largest word count any word set has for it (wordTrainingCount), for deciding where a link may
 * lead; the word sets (wordSetTraining) and their counts are fetched with them.
 */
class WordTrainingsRepository(
    private val api: WordsTrainingsApi,
    private val database: LeoDatabase,
    private val dao: WordTrainingStatDao
) : IWordTrainingsRepository {

    /**
     * andThen starts the query only after fetch completes. A failed fetch fails the Single without
     * reading any stored rows.
     */
    override fun getWordTrainingsListForRedirect(): Single<List<WordTrainingDomain>> =
        fetch().andThen(queryTrainings(SELECT_TRAININGS, null))

    /**
     * No fetch happens here, so before any fetch has stored rows the list is empty.
     */
    override fun getWordTrainingsForWordSet(wordSetId: Long): Single<List<WordTrainingDomain>> =
        queryTrainings(SELECT_WORD_SET_TRAININGS, arrayOf<Any?>(wordSetId))

    override fun getWordSetTrainings(): Single<List<WordSetTraining>> = fetch().andThen(Single.fromCallable {
        database.query(SELECT_WORD_SETS, null).use { cursor ->
            val wordSets = ArrayList<WordSetTraining>(cursor.count)
            while (cursor.moveToNext()) {
                // Every set is returned unselected; the chosen one is not marked here.
                wordSets.add(WordSetTraining(cursor.getLong(0), cursor.getString(1), cursor.getString(2), false))
            }
            wordSets
        }
    })

    /** Fetches the trainings, word sets and counts and stores them in place of the last ones. */
    private fun fetch(): Completable = api.getWordTrainings().flatMapCompletable { response ->
        Completable.fromAction {
            // The three deletes and all inserts commit together. If any statement throws, the
            // transaction rolls back and the previous rows stay.
            database.runInTransaction {
                val db = database.openHelper.writableDatabase
                listOf("wordTrainingCount", "wordSetTraining", "wordTraining").forEach { db.execSQL("DELETE FROM $it") }
                response.trainings.forEach {
                    // isPremium is stored as 1 or 0, and queryTrainings reads any non-zero value
                    // back as true.
                    db.execSQL(INSERT_TRAINING, arrayOf<Any?>(it.id, it.tag, if (it.isPremium) 1 else 0, it.minXpLevel, it.minWords))
                }
                response.wordSets.forEach { set ->
                    db.execSQL(INSERT_WORD_SET, arrayOf<Any?>(set.id, set.name, set.picture))
                    // One count row is written per training id in the set's map. For example, a
                    // set with {3: 10, 5: 0} gives two rows.
                    set.wordCounts.forEach { (trainingId, count) -> db.execSQL(INSERT_COUNT, arrayOf<Any?>(set.id, trainingId, count)) }
                }
            }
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
        /**
         * Groups rows per training and takes the largest count over all sets; IFNULL turns a
         * training with no count rows into 0. For example, counts of 10 and 25 for training 3 give
         * 25.
         */
        const val SELECT_TRAININGS = "SELECT t.columnTag, t.minXpLevel, t.isPremium, " +
                "IFNULL(MAX(c.wordCount), 0), t.minWords FROM wordTraining t " +
                "LEFT JOIN wordTrainingCount c ON c.trainingId = t.trainingId GROUP BY t.trainingId"
        /**
         * The set condition sits in the join rather than in WHERE. Every training therefore still
         * appears once, with that set's count, or 0 when the set has no row for it.
         */
        const val SELECT_WORD_SET_TRAININGS = "SELECT t.columnTag, t.minXpLevel, t.isPremium, " +
                "IFNULL(c.wordCount, 0), t.minWords FROM wordTraining t " +
                "LEFT JOIN wordTrainingCount c ON c.trainingId = t.trainingId AND c.wordSetId = ? " +
                "ORDER BY t.trainingId"
        const val INSERT_TRAINING = "INSERT INTO wordTraining (trainingId, columnTag, isPremium, minXpLevel, minWords) VALUES (?, ?, ?, ?, ?)"
        const val INSERT_WORD_SET = "INSERT INTO wordSetTraining (networkId, name, picture) VALUES (?, ?, ?)"
        const val INSERT_COUNT = "INSERT INTO wordTrainingCount (wordSetId, trainingId, wordCount) VALUES (?, ?, ?)"
        const val SELECT_WORD_SETS = "SELECT networkId, name, picture FROM wordSetTraining"
    }
}
