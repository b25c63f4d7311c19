/*
 * Models a server reply holding one game whose phrazes Gson reads through a custom adapter. The
 * adapter on Game treats the game element as a JSON object, drops its keys and lets the context
 * deserialize each value as a Phraze, so the list keeps the object's entry order. An empty object
 * gives an empty list.
 */
package com.quavolio.modules.features.phrazepuzzle.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.data.network.response.BaseResponse

import java.lang.reflect.Type

data class PhrazePuzzleResponse(
        val game: Game
) : BaseResponse() {

    @JsonAdapter(Game.JsonGameDeserializer::class)
    data class Game(
            val phrazes: List<Phraze>
    ) {

        class JsonGameDeserializer : JsonDeserializer<Game> {
            // Phrazes come as a keyed JSON object; only the values are used.
            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Game {
                // asJsonObject throws if the game element is not a JSON object, so an array here
                // fails the whole parse.
                val phrazes = json
                        .asJsonObject
                        .entrySet()
                        .map { context.deserialize<Phraze>(it.value, Phraze.typeFromToken) }
                return Game(phrazes)
            }
        }

        data class Phraze(
                val id: Long,
                val text: String,
                val answer: String,
                val status: String
        ) {
            companion object {
                @JvmField
                val typeFromToken: Type = object : TypeToken<Phraze>() {}.type
            }
        }

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<Game>() {}.type
        }
    }
}
