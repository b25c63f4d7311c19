/*
 * Top-level response wrapper: Gson reads the "game" JSON object into its single property.
 */
package com.quavolio.modules.features.leo_sprint_battle.data

import com.google.gson.annotations.SerializedName

data class SprintWordsTrainingResponse (
    @SerializedName("game")
    var game: SprintWordsTrainingResponseGame
)
