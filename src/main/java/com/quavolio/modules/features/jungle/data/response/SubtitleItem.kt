/*
 * Gson model for one subtitle token, read from single-letter JSON keys: its position, ids, display
 * text and linked positions.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

data class SubtitleItem(
    @SerializedName("p")var wordPosition: Int,
    @SerializedName("i")var wordId: Long? = 0,
    @SerializedName("b")var singleWordIdForPhrases: Long? = 0,
    @SerializedName("w")var text: String,
    @SerializedName("l")var linkedWord: Array<Int>? = arrayOf()
) {
    /**
     * True only when the id is null, as for a token sent without a usable "i" value.
     */
    fun isPunctuation(): Boolean = wordId == null
}
