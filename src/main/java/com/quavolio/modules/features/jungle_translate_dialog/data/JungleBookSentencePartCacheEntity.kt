/*
 * Stores the last translated sentence part as JSON through Gson while keeping which subclass it
 * was. Each serializer has Gson write the value as its concrete class and adds a numeric "type"
 * field. Each deserializer reads that number, picks the class and lets Gson fill it. Both adapter
 * classes share the same private helpers, so the ids match under either declared type.
 */
package com.quavolio.modules.features.jungle_translate_dialog.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Cache form of the last translated sentence part (see JungleBookSentencePartMapper).
 */
sealed class JungleBookSentencePartCacheEntity {
    /**
     * Declared abstract, so the base class has no field for it; each subclass supplies it from its
     * own constructor.
     */
    abstract val positionInsideSentence: Int

    data class Phrase(
        val phraseId: Long,
        val items: List<TextItem>,
        override val positionInsideSentence: Int,
    ) : JungleBookSentencePartCacheEntity()

    sealed class TextItem : JungleBookSentencePartCacheEntity() {
        abstract val text: String

        data class Word(
            val wordId: Long,
            override val text: String,
            override val positionInsideSentence: Int,
        ) : TextItem()

        data class SpecialSymbol(
            override val text: String,
            override val positionInsideSentence: Int,
        ) : TextItem()

        /** Like the outer JsonSerializerDeserializer, for values stored under the TextItem type. */
        class JsonSerializerDeserializer : JsonSerializer<TextItem>, JsonDeserializer<TextItem> {
            override fun serialize(src: TextItem, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
                serializeWithTypeId(src, context)

            /**
             * The helper returns a Phrase for type id 0, and that fails this cast with a
             * ClassCastException.
             */
            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TextItem =
                deserializeByTypeId(json, context) as TextItem
        }

        companion object {
            @JvmField
            val typeToken: Type = object : TypeToken<TextItem>() {}.type
        }
    }

    /** Writes a numeric "type" field next to the fields, so the concrete subclass is read back. */
    class JsonSerializerDeserializer : JsonSerializer<JungleBookSentencePartCacheEntity>,
        JsonDeserializer<JungleBookSentencePartCacheEntity> {
        override fun serialize(src: JungleBookSentencePartCacheEntity, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            serializeWithTypeId(src, context)

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): JungleBookSentencePartCacheEntity =
            deserializeByTypeId(json, context)
    }

    companion object {
        @JvmField
        val typeToken: Type = object : TypeToken<JungleBookSentencePartCacheEntity>() {}.type

        private const val FIELD_TYPE = "type"
        // Written into stored JSON: renumbering breaks reading what is already cached.
        private const val PHRASE_TYPE_ID = 0
        private const val WORD_TYPE_ID = 1
        private const val SPECIAL_SYMBOL_TYPE_ID = 2

        private fun serializeWithTypeId(src: JungleBookSentencePartCacheEntity, context: JsonSerializationContext): JsonElement {
            val typeId = when (src) {
                is Phrase -> PHRASE_TYPE_ID
                is TextItem.Word -> WORD_TYPE_ID
                is TextItem.SpecialSymbol -> SPECIAL_SYMBOL_TYPE_ID
            }
            // Serializing with src.javaClass instead of the sealed type writes the subclass's own
            // fields, and the type id is then added to that JSON object. A Word, for example,
            // comes out with its id, text and position plus "type": 1.
            return context.serialize(src, src.javaClass).also { it.asJsonObject.addProperty(FIELD_TYPE, typeId) }
        }

        private fun deserializeByTypeId(json: JsonElement, context: JsonDeserializationContext): JungleBookSentencePartCacheEntity {
            // If the JSON object has no "type" field, getAsJsonPrimitive returns null and the call
            // fails on asInt. An id other than 0, 1 or 2 throws the exception below.
            val type = when (val typeId = json.asJsonObject.getAsJsonPrimitive(FIELD_TYPE).asInt) {
                PHRASE_TYPE_ID -> Phrase::class.java
                WORD_TYPE_ID -> TextItem.Word::class.java
                SPECIAL_SYMBOL_TYPE_ID -> TextItem.SpecialSymbol::class.java
                else -> throw RuntimeException("Incorrect type id = $typeId")
            }
            // Gson fills the chosen class from the same object. A Phrase's items are declared as
            // TextItem, so they are read under that type.
            return context.deserialize(json, type)
        }
    }
}
