/*
 * Carries search translation results and maps two server error codes to checks. Both checks read
 * hasError and errorCode from NeoBaseResponse, so both return false on a response without an
 * error.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName
import com.quavolio.android.clean.data.network.response.NeoBaseResponse

/**
 * Translations offered for a searched word.
 */
class WordSearchTranslateResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("invert_translate") val invertTranslate: Boolean,
    @SerializedName("sound_url") val soundUrl: String?,
    @SerializedName("translate") val translateValueList: List<TranslateValue>
) : NeoBaseResponse() {
    /** The searched text is not in the language the dictionary expects. */
    fun isErrorInvalidLanguage(): Boolean = hasError() && errorCode == ERROR_INVALID_LANGUAGE

    /**
     * True only when an error is set with code 404; any other code, including 422, gives false.
     */
    fun isErrorWordNotFound(): Boolean = hasError() && errorCode == ERROR_WORD_NOT_FOUND

    /**
     * One offered translation. isUserTranslate and previouslySelected arrive as ints rather than
     * booleans.
     */
    class TranslateValue(
        @SerializedName("id") val id: Long?,
        @SerializedName("is_user") val isUserTranslate: Int,
        @SerializedName("pic_url") val picture: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("votes") val votes: Int,
        @SerializedName("previously_selected") val previouslySelected: Int,
        @SerializedName("context") val wordContext: String?,
        @SerializedName("context_translation") val wordContextTranslate: String?
    )

    /**
     * Private: code outside this class reaches these codes only through the two check methods.
     */
    private companion object {
        const val ERROR_WORD_NOT_FOUND = 404
        const val ERROR_INVALID_LANGUAGE = 422
    }
}
