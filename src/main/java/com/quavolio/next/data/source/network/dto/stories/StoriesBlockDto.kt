/*
 * Gson model of one stories block: mostly optional raw string fields, required auto-show, viewed
 * and id values, and its story items.
 */
package com.quavolio.next.data.source.network.dto.stories

import com.google.gson.annotations.SerializedName

data class StoriesBlockDto(
        @SerializedName("img") val imageUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("internal_name") val internalName: String? = null,
        @SerializedName("start_dt") val startDate: String? = null,
        @SerializedName("finish_dt") val finishDate: String? = null,
        @SerializedName("platform") val platform: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("is_auto_show") val isAutoShow: Boolean,
        @SerializedName("auto_showed_dt") val autoShowedDate: String? = null,
        @SerializedName("block_id") val blockId: Long,
        @SerializedName("is_viewed") val isViewed: Boolean,
        @SerializedName("stories") val storiesItems: List<StoriesItemDto> = emptyList(),
)
