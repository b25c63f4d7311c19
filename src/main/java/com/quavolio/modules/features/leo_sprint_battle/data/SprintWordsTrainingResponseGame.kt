/*
 * Holds the list of sprint words that Gson reads from the "user_words" JSON array.
 */
package com.quavolio.modules.features.leo_sprint_battle.data

import com.google.gson.annotations.SerializedName

data class SprintWordsTrainingResponseGame (
    @SerializedName("user_words")
    var items: List<SprintWordsItem>
)
