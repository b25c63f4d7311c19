package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * A word of a word set or of the user dictionary as the server sends it.
 */
class WordItem(
    @SerializedName("id") val wordId: Long,
    @SerializedName("word_value") val wordValue: String?,
    @SerializedName("word_type") val wordType: String,
    @SerializedName("pronunciation") val pronunciation: String,
    @SerializedName("transcription") val transcription: String?,
    @SerializedName("combined_translation") val combinedTranslation: String?,
    @SerializedName("translation_id") val translationId: Long?,
    @SerializedName("translations") val translations: ArrayList<TranslateItem>?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("context") val context: String?,
    @SerializedName("context_translation") val contextTranslation: String?,
    @SerializedName("learning_status") val learningStatus: Int,
    @SerializedName("progress") val progress: Int,
    @SerializedName("repeatable") val repeatable: Int,
    @SerializedName("created") val created: Long,
    @SerializedName("level") val level: Int,
    @SerializedName("source") val source: String?,
    @SerializedName("count_words") val countWords: Int,
    @SerializedName("count_words_learned") val countWordsLearned: Int,
    @SerializedName("category") val category: String?
)
