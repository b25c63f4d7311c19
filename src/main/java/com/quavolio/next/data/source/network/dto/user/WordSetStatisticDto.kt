/*
 * Gson maps one word set's statistics entry onto this class: its id, its nullable name, title and
 * icon image, its total word count and how many of those words the user has studied.
 */
package com.quavolio.next.data.source.network.dto.user

import com.google.gson.annotations.SerializedName

@Deprecated("This class was created for version 2. Change or create a new one or find a class that will replace this one")
data class WordSetStatisticDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon_img")
    val iconImg: String?,
    @SerializedName("word_count")
    val wordCount: Int,
    @SerializedName("studied_user_word_count")
    val studiedUserWordCount: Int
)
