/*
 * Request body pairing the native-language payload with the user id, sent as the user_id key.
 */
package com.quavolio.modules.features.language.data.request

import com.google.gson.annotations.SerializedName

data class SetNativeLanguageRequest(
    val data: LanguageNativeList,
    @SerializedName("user_id")
    val userId: Int
)
