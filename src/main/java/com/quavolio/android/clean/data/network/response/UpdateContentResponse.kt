package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** What the server counted for the content after a page update, and the state of its pages. */
class UpdateContentResponse(
    @SerializedName("data") val data: Data = Data()
) : BaseResponse() {

    data class Data(
        @SerializedName("pages_learned") val pagesLearned: Int = 0,
        @SerializedName("words_added") val wordsAdded: Int = 0,
        @SerializedName("vocabulary_increased") val vocabularyIncreased: Int = 0,
        @SerializedName("hungry") val hungry: Int = 0,
        @SerializedName("all_pages_learned") val allPagesLearned: Boolean = false,
        @SerializedName("pages") val pages: List<Page> = emptyList()
    )

    data class Page(
        @SerializedName("page_id") val pageId: Int = 0,
        @SerializedName("is_learned") val isLearned: Boolean = false
    )
}
