/*
 * Gson model for one search title entry, read from "wordValue".
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

data class JungleSearchTitleList(
        @SerializedName("wordValue")
        var wordValue: String
)
