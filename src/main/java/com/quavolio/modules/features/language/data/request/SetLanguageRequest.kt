/*
 * Request body pairing the target-language payload with the user id, sent as user_id.
 */
package com.quavolio.modules.features.language.data.request

import com.google.gson.annotations.SerializedName

data class SetLanguageRequest(
    val data: LanguageTargetList,
    @SerializedName("user_id")
    val userId: Int
)
