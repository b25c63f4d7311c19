/*
 * One word set as parsed from JSON: ids, name, area, category, counts of words and learned words,
 * level, picture, status, source and display fields.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * wordSetId is a var and may be reassigned after parsing. Gson fills fields by reflection, so a
 * missing key leaves a field null or 0 despite its declared type.
 */
class WordSetItem(
    @SerializedName("id") val id: Long,
    @SerializedName("word_set_id") var wordSetId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("area_id") val areaId: Long,
    @SerializedName("area_name") val areaName: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("count_words") val countWords: Int,
    @SerializedName("count_words_learned") val countWordsLearned: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("picture") val picture: String?,
    @SerializedName("status") val status: String,
    @SerializedName("source") val source: String,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("card_type") val cardType: String?
)
