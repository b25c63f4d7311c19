package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** Translations of one word; wordId 0 means the word is not in the user's dictionary. */
data class WordTranslateResponse(
        @SerializedName("word_id") val wordId: Int,
        @SerializedName("translate") val translate: List<TranslateVariant>?
) {
    data class TranslateVariant(
            @SerializedName("id") val id: Long,
            @SerializedName("value") val value: String?,
            @SerializedName("pic_url") val picUrl: String?,
            @SerializedName("votes") val votes: Int,
            /** Set when the user has this translation already. */
            @SerializedName("user_selected_translate") val userSelectedTranslate: Int?
    )
}
