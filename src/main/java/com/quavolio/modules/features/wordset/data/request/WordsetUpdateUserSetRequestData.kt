/*
 * One request_data entry that carries an action, the word ids under word_ids, a global_id and a
 * free-form data map.
 */
package com.quavolio.modules.features.wordset.data.request

import com.google.gson.annotations.SerializedName

class WordsetUpdateUserSetRequestData(
    @SerializedName("action") val action: String,
    @SerializedName("word_ids") val wordsIds: List<Long>,
    @SerializedName("global_id") val globalId: Long,
    @SerializedName("data") val data: Map<String, Any>
)
