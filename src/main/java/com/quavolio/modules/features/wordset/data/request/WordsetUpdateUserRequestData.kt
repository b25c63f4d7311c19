/*
 * One request_data entry that names an item by its numeric id and gives an action string.
 */
package com.quavolio.modules.features.wordset.data.request

import com.google.gson.annotations.SerializedName

class WordsetUpdateUserRequestData(
    @SerializedName("id") val id: Long,
    @SerializedName("action") val action: String
)
