/*
 * The user's own data on an entry: status, translate, transcript, example and its translation,
 * user image and added date. All are nullable strings; status and addedDate are not parsed into
 * enums or dates here.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class UserFieldsDto(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("translate")
    val translate: String? = null,
    @SerializedName("transcript")
    val transcript: String? = null,
    @SerializedName("example")
    val example: String? = null,
    @SerializedName("example_translate")
    val exampleTranslate: String? = null,
    @SerializedName("user_image")
    val userImage: String? = null,
    @SerializedName("added_date")
    val addedDate: String? = null,
)
