/*
 * Gson model for one group item. Each JSON key maps onto a field, and two fields also accept an
 * alternate key.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills picUrl from "picture" or "pic_url", and title from "name" or "title". If an object
 * carries both keys, the one appearing last wins.
 */
data class JungleGroupItemResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("categoryId") var categoryId: Long,
        @SerializedName("channelId") var channelId: Long,
        @SerializedName("content_count") var countItem: Int?,
        @SerializedName(value = "picture", alternate = ["pic_url"]) var picUrl: String,
        @SerializedName(value = "name", alternate = ["title"]) var title: String,
        @SerializedName("type") val type: String,
        @SerializedName("collections") var collections: List<JungleThematicCollectionItemResponse>? = emptyList()
)
