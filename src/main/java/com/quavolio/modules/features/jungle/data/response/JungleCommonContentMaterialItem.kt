package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse

/**
 * Класс для десериализации сущностей
 */
data class JungleCommonContentMaterialItem(
    @SerializedName("phrases")
    val parsedSentences: List<GetParsedTextContentResponse.Data.ParsedPhrase> = emptyList(),
    @SerializedName("categoryType")
    val categoryType: String,
    @SerializedName("parsedTitle")
    val parsedTitle: List<GetParsedTextContentResponse.Data.ParsedPhrase> = emptyList(),
    @SerializedName("cn")
    val title: String,
    @SerializedName("cd")
    var createdDate: Long,
    @SerializedName("ct")
    var format: Int?,
    @SerializedName("pageLastViewed")
    val lastViewedPage: Int,
    @SerializedName(value = "pages_count", alternate = ["pcnt", "pagesCount"])
    val pagesCount: Int,
    @SerializedName("dictionary")
    val addedWords: List<GetParsedTextContentResponse.Data.Word>,
    @SerializedName("pls")// актуально для страницы
    val pageLearningStatus: Int = 0,
    @SerializedName("pic")
    val imgUrl: String?,
    @SerializedName("rt")
    var raiting: Int = 0,
    @SerializedName("tags")
    val listTags: List<GetParsedTextContentResponse.Data.Tag>? = emptyList(),
    @SerializedName(value = "userVote", alternate = arrayOf("uv"))
    val userVote: Int? = 0,
    @SerializedName(value = "votes", alternate = arrayOf("vt"))
    val usersVoteCount: Int? = 0,
    @SerializedName(value = "bookmarkStatus", alternate = arrayOf("bk"))
    val isFavorite: Int? = 0,
    @SerializedName("author")
    var author: String = "",
    @SerializedName("categoryId")
    var categoryId: String,
    @SerializedName("em")
    var videoInfo: EmbedInfo,
    @SerializedName("learningStatus")
    var learningStatus: Int,
    @SerializedName("level")
    var level: Int,
    @SerializedName("subtitles")
    var subtitles: List<Subtitles>? = emptyList(),
    @SerializedName("csl")
    var videoResolutionArray: List<VideoLinkResolutionInfo> = emptyList())
