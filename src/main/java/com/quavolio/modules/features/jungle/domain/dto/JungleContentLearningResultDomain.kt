/*
 * Holds the counts from a learning session; the companion exposes a Gson Type for parsing it from
 * JSON.
 */
package com.quavolio.modules.features.jungle.domain.dto

import com.google.gson.reflect.TypeToken

data class JungleContentLearningResultDomain(
    val pagesLearned: Int,
    var wordsAdded: Int,
    val vocabularyIncreased: Int,
    var hungry: Int
) {
    companion object {
        val typeOfJungleSaveReadingResultDomain = object : TypeToken<JungleContentLearningResultDomain>() {}.type
    }
}
