/*
 * Gson model for a search title response holding its "data" entries.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

data class JungleSearchTitleResponse(
        @SerializedName("data")
        var data: List<JungleSearchTitleList>
)
