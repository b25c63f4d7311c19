/*
 * Copies the dictionary counters field by field between the server response, the cached row and
 * the domain model, and decides whether the trophy animates.
 */
package com.quavolio.modules.features.wordset.data.mappers

import com.quavolio.modules.features.wordset.data.WordSetStatResponseValue
import com.quavolio.modules.features.wordset.data.database.entity.DictionaryStatEntity
import com.quavolio.modules.features.wordset.domain.dto.DictionaryStatDomain

fun mapDictionaryStatResponeToEntity(
    statResponse: WordSetStatResponseValue,
    dateAnimateTrophy: Long
): DictionaryStatEntity = with(statResponse) {
    // id keeps its default of 0, so every mapped entity has the same primary key.
    DictionaryStatEntity(
        setsCount = setsCount,
        setsLearnedCount = setsLearnedCount,
        setsNewCount = setsNewCount,
        setsLearningCount = setsLearningCount,
        wordsCount = wordsCount,
        wordsNewCount = wordsNewCount,
        wordsLearningCount = wordsLearningCount,
        wordsLearnedCount = wordsLearnedCount,
        userWordsPromise = userWordsPromise,
        countWordsLearnedToday = countWordsLearnedToday,
        countWordsRepetition = countWordsRepetition,
        dateAnimateTrophy = dateAnimateTrophy
    )
}

/**
 * With the previous counters ([statEntityOld]) the trophy animates when today's learned words have
 * just reached the user's promise.
 */
fun mapDictionaryStatEntityToDomain(
    statEntity: DictionaryStatEntity,
    isFromCache: Boolean = false,
    statEntityOld: DictionaryStatEntity? = null
): DictionaryStatDomain = with(statEntity) {
    // Example: with a promise of 10, an old count of 8 and a new count of 10, the trophy animates;
    // with an old count already at 10 it does not, so it plays once per crossing. A promise of 0
    // or no old stats never animates it.
    DictionaryStatDomain(
        setsCount = setsCount,
        setsLearnedCount = setsLearnedCount,
        setsNewCount = setsNewCount,
        setsLearningCount = setsLearningCount,
        wordsCount = wordsCount,
        wordsNewCount = wordsNewCount,
        wordsLearningCount = wordsLearningCount,
        wordsLearnedCount = wordsLearnedCount,
        userWordsPromise = userWordsPromise,
        countWordsLearnedToday = countWordsLearnedToday,
        countWordsRepetition = countWordsRepetition,
        isAnimateTrophy = statEntityOld != null && userWordsPromise > 0 &&
                countWordsLearnedToday >= userWordsPromise &&
                statEntityOld.countWordsLearnedToday < userWordsPromise,
        isFromCache = isFromCache
    )
}
