/*
 * Gson models for a parsed text-content response: a wrapper holds one Data record with the text's
 * phrases, title phrases, page counters, learning statuses, dictionary words, tags and vote
 * fields. Phrases form a sealed type with two variants. The @JsonAdapter on ParsedPhrase routes
 * every List<ParsedPhrase> element through the nested adapter. On reading, the adapter picks a
 * variant from the keys the JSON object carries; on writing, it hands off to the variant's own
 * type so Gson serializes it reflectively.
 */
package com.quavolio.modules.features.jungle_text.data.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class GetParsedTextContentResponse(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("phrases")
        val parsedSentences: List<ParsedPhrase>,

        @SerializedName("categoryType")
        val categoryType: String,
        @SerializedName("parsedTitle")
        val parsedTitle: List<ParsedPhrase>,

        @SerializedName("cn")
        val title: String,
        @SerializedName("pageLastViewed")
        val lastViewedPage: Int,
        @SerializedName(value = "pages_count", alternate = ["pcnt"])
        val pagesCount: Int,

        @SerializedName("dictionary")
        val addedWords: List<Word>,

        @SerializedName("pls")
        val pageLearningStatus: Int,
        @SerializedName("ls")
        val learningStatus: Int,
        @SerializedName("level")
        val level: Int?,

        @SerializedName("themes")
        val listTags: List<Tag>? = emptyList(),

        @SerializedName(value = "userVote", alternate = ["uv"])
        val userVote: Int? = 0,

        @SerializedName(value = "votes", alternate = ["vt"])
        val usersVoteCount: Int? = 0,

        @SerializedName(value = "bookmarkStatus", alternate = ["bk"])
        val isFavorite: Int? = 0
    ) {
        data class Tag(
            @SerializedName("id")
            val tagId: Int,
            @SerializedName("title")
            val title: String
        )

        data class Word(
            @SerializedName("i")
            val wordId: Long,
            @SerializedName("p")
            val soundUrl: String,
            @SerializedName("r")
            val transcription: String,
            @SerializedName("s")
            val learningStatus: Int,
            @SerializedName("t")
            val translationText: String,
            @SerializedName("w")
            val wordText: String
        )

        // A phrase is either a sentence of words or a single special symbol
        @JsonAdapter(ParsedPhrase.JsonBaseTypeSerializerDeserializer::class)
        sealed class ParsedPhrase {
            companion object {
                @JvmField
                val typeFromToken: Type =
                    object : TypeToken<ParsedPhrase>() {}.type
            }

            data class WordsPhrase(
                @SerializedName("id")
                val sentenceId: Long,
                @SerializedName("hash")
                val hash: Long,
                @SerializedName("items")
                val items: List<Item>?
            ) : ParsedPhrase() {
                companion object {
                    @JvmField
                    val typeFromToken: Type =
                        object : TypeToken<WordsPhrase>() {}.type
                }

                data class Item(
                    @SerializedName("p")
                    val wordPositionInsideSentence: Int,
                    @SerializedName("i")
                    val wordId: Long?,
                    @SerializedName("b")
                    val phraseId: Long?,
                    @SerializedName("w")
                    val word: String,
                    @SerializedName("l")
                    val linkedWordIds: List<Long>?
                )
            }

            data class SpecialSymbol(
                @SerializedName("t")
                val symbol: String
            ) : ParsedPhrase() {
                companion object {
                    @JvmField
                    val typeFromToken: Type =
                        object : TypeToken<SpecialSymbol>() {}.type
                }
            }

            class JsonBaseTypeSerializerDeserializer :
                JsonSerializer<ParsedPhrase>,
                JsonDeserializer<ParsedPhrase> {
                override fun serialize(
                    src: ParsedPhrase,
                    typeOfSrc: Type,
                    context: JsonSerializationContext
                ): JsonElement {
                    // The when is exhaustive over the sealed class, so adding a variant fails
                    // compilation here until it is handled.
                    val type = when (src) {
                        is SpecialSymbol -> SpecialSymbol.typeFromToken
                        is WordsPhrase -> WordsPhrase.typeFromToken
                    }
                    // Passing the concrete subtype is required. That subtype carries no
                    // @JsonAdapter, so Gson serializes it reflectively. Passing ParsedPhrase would
                    // re-enter this adapter and recurse without end.
                    return context.serialize(src, type)
                }

                override fun deserialize(
                    json: JsonElement,
                    typeOfT: Type,
                    context: JsonDeserializationContext
                ): ParsedPhrase {
                    // asJsonObject throws if the element is not a JSON object. The WordsPhrase
                    // test runs first, so an object carrying "id", "hash", "items" and also "t"
                    // becomes a WordsPhrase. A key holding JSON null still counts as present, so
                    // "items": null passes and yields a null items list.
                    return if (
                        json.asJsonObject.has("id") &&
                        json.asJsonObject.has("hash") &&
                        json.asJsonObject.has("items")
                    ) {
                        context.deserialize(json, WordsPhrase.typeFromToken)
                    } else if (
                        json.asJsonObject.has("t")
                    ) {
                        // For example, {"t":"."} has none of the sentence keys and becomes
                        // SpecialSymbol(".").
                        context.deserialize(json, SpecialSymbol.typeFromToken)
                    } else {
                        // An object matching neither shape fails the whole parse. For example,
                        // {"id":1,"hash":2} lacks "items" and "t", so it lands here.
                        throw JsonParseException("incorrect type of ParsedPhrase: $json")
                    }
                }


            }
        }
    }
}
