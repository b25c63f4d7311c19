package com.quavolio.modules.features.wordtrainings.data

import com.google.gson.annotations.SerializedName

/** The word trainings and the user's word sets, each set with its word count per training id. */
data class WordTrainingsResponse(
    @SerializedName("trainings") val trainings: List<Training>,
    @SerializedName("word_sets") val wordSets: List<WordSet>
) {
    data class Training(
        @SerializedName("id") val id: Long,
        @SerializedName("tag") val tag: String,
        @SerializedName("is_premium") val isPremium: Boolean,
        @SerializedName("min_xp_level") val minXpLevel: Int,
        @SerializedName("min_words") val minWords: Int
    )

    data class WordSet(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("picture") val picture: String?,
        @SerializedName("word_counts") val wordCounts: Map<Long, Int>
    )
}
