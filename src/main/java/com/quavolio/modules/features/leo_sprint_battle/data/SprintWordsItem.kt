/*
 * Describes one sprint game word as Gson parses it: the word, its correct translation, a second
 * translation value with its id, an integer correct_flag and an optional sound URL.
 */
package com.quavolio.modules.features.leo_sprint_battle.data

import com.google.gson.annotations.SerializedName

data class SprintWordsItem (
    @SerializedName("word_id")
    var id: Long,
    @SerializedName("word_value")
    var wordValue: String,
    @SerializedName("correct_translate_value")
    var correctTranslate: String,
    @SerializedName("translate_value")
    var translateValue: String,
    @SerializedName("correct_flag")
    var correctFlag: Int,
    @SerializedName("translate_id")
    var translateId: Long,
    @SerializedName("sound_url")
    var soundUrl: String?
)
