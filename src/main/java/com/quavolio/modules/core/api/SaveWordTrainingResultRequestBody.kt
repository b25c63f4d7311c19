package com.quavolio.modules.core.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Base of the bodies that save a word training's result; each training's subclass holds its own
 * fields. Written through this type, a body is written with all the fields of its own class; read
 * back as this type (a result queued for sending later), it keeps the JSON it was read from and
 * writes that again, so nothing of the subclass is lost on the way.
 */
@JsonAdapter(SaveWordTrainingResultRequestBody.AdapterFactory::class)
open class SaveWordTrainingResultRequestBody {

    @Transient
    private var receivedJson: JsonElement? = null

    class AdapterFactory : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            val adapter = object : TypeAdapter<SaveWordTrainingResultRequestBody>() {
                override fun write(out: JsonWriter, value: SaveWordTrainingResultRequestBody?) {
                    val received = value?.receivedJson
                    when {
                        value == null -> out.nullValue()
                        received != null -> gson.toJson(received, out)
                        value.javaClass == SaveWordTrainingResultRequestBody::class.java -> gson.toJson(JsonObject(), out)
                        else -> gson.toJson(value, value.javaClass, out)
                    }
                }

                override fun read(reader: JsonReader): SaveWordTrainingResultRequestBody =
                    SaveWordTrainingResultRequestBody().apply { receivedJson = JsonParser.parseReader(reader) }
            }
            @Suppress("UNCHECKED_CAST")
            return adapter as TypeAdapter<T>
        }
    }
}
