/*
 * Holds one collection entry that Gson fills from JSON, each property bound to the key in its
 * @SerializedName.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys: "created" is dateCreation, "pic" is picUrl, "rating"
 * is raiting and "url" is deepurl; only title is nullable.
 */
data class JungleCollectionItemResponse (
        @SerializedName(value = "bookmarkStatus")
        var bookmarkStatus: Int,
        @SerializedName(value = "created")
        var dateCreation: Long,
        @SerializedName(value = "format")
        var format: Int,
        @SerializedName(value = "id")
        var id: Long,
        @SerializedName(value = "learningStatus")
        var learningStatus: Int,
        @SerializedName(value = "name")
        var title: String? = "",
        @SerializedName(value = "pages")
        var pagesCount: Int,
        @SerializedName(value = "pic")
        var picUrl: String,
        @SerializedName(value = "rating")
        var raiting: Int,
        @SerializedName(value = "url")
        var deepurl: String
)
