package com.quavolio.modules.features.brainstorm.data

import com.google.gson.annotations.SerializedName
import com.quavolio.modules.features.phrazepuzzle.data.PhrazePuzzleResponse

/** Server answer to a saved word-training result: the user's XP level, XP gained, word progress. */
data class BrainstormSaveResponse(
    @SerializedName("xp_level") val xpLevel: Int = 0,
    @SerializedName("xp_points_added") val xpPointsAdded: Int = 0,
    @SerializedName("words") val words: List<Word> = emptyList(),
    @SerializedName("hungry_points") val hungryPoints: Int = 0,
    @SerializedName("phrases") val phrases: List<PhrazePuzzleResponse.Game.Phraze> = emptyList()
) {

    data class Word(
        @SerializedName("word_id") val wordID: Int,
        @SerializedName("progress_percent") val progressPercent: Int?
    )
}
