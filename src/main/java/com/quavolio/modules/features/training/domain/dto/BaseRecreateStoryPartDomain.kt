/*
 * Models one part of a story the user rebuilds: either a text piece or an audio clip bounded by
 * millisecond offsets, each tagged with its correct position. Equality and hashing are layered, so
 * the base class compares only correctPosition and each subclass adds its own fields on top. The
 * nested Gson adapter writes each part with its concrete type plus a numeric "type" field, and
 * reads that field back to pick the subclass.
 */
package com.quavolio.modules.features.training.domain.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type

/**
 * @param correctPosition правильная позиция в тексте
 */
sealed class BaseRecreateStoryPartDomain private constructor(
        open val correctPosition: Int
) {

    /**
     * @param text слово/предложение с пропусками
     */
    class RecreateStoryTextPartDomain(
            val text: String,
            correctPosition: Int
    ) : BaseRecreateStoryPartDomain(correctPosition) {

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<RecreateStoryTextPartDomain>() {}.type
        }

        override fun equals(others: Any?): Boolean {
            if (this === others) return true
            if (others !is RecreateStoryTextPartDomain) return false
            // Delegates the correctPosition check to the base equals, so two parts with the same
            // text but different positions are not equal.
            if (!super.equals(others)) return false

            if (text != others.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            // For example, correctPosition 2 and a text hash h give 31 * 2 + h = 62 + h, following
            // the same field order that equals checks.
            result = 31 * result + text.hashCode()
            return result
        }
    }

    /**
     * @param startSoundMs начальная позиция с которой начинаем играть трек (минисекунды)
     * @param endSoundMs конечная позиция на которой останавливаем трек (минисекунды)
     */
    class RecreateStoryAudioPartDomain(
            val startSoundMs: Int,
            val endSoundMs: Int? = null,
            val soundFile: File,
            correctPosition: Int
    ) : BaseRecreateStoryPartDomain(correctPosition) {

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<RecreateStoryAudioPartDomain>() {}.type
        }

        override fun equals(others: Any?): Boolean {
            if (this === others) return true
            if (others !is RecreateStoryAudioPartDomain) return false
            if (!super.equals(others)) return false

            if (startSoundMs != others.startSoundMs) return false
            if (endSoundMs != others.endSoundMs) return false
            if (soundFile != others.soundFile) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + startSoundMs
            // A null endSoundMs hashes like 0, so null and 0 collide here, though equals still
            // tells them apart.
            result = 31 * result + (endSoundMs ?: 0)
            result = 31 * result + soundFile.hashCode()
            return result
        }
    }

    /**
     * Parts of different subclasses with the same correctPosition pass this check, but each
     * subclass equals rejects the other type before calling it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseRecreateStoryPartDomain) return false

        if (correctPosition != other.correctPosition) return false

        return true
    }

    override fun hashCode(): Int {
        return correctPosition
    }

    /**
     * Класс для сохранения типа [BaseRecreateStoryPartDomain] в json
     */
    class JsonBaseTypeSerializerDeserializer : JsonSerializer<BaseRecreateStoryPartDomain>,
            JsonDeserializer<BaseRecreateStoryPartDomain> {

        /**
         * These ids are what ends up in JSON, so changing them makes previously written data
         * unreadable.
         */
        companion object {
            const val TEXT_ITEM_TYPE_ID = 0L
            const val AUDIO_ITEM_TYPE_ID = 1L
            const val FIELD_TYPE = "type"
        }

        override fun serialize(src: BaseRecreateStoryPartDomain,
                               typeOfSrc: Type,
                               context: JsonSerializationContext): JsonElement {
            // Serializing with the concrete subclass Type makes Gson write that subclass's own
            // fields, not only the base property.
            val serialize = context.serialize(src, getTypeByTextWithBlanksType(src))
            // asJsonObject throws if the delegated result is not a JSON object; the id added here
            // is what deserialize reads back.
            serialize.asJsonObject.addProperty(FIELD_TYPE, getTypeIdByTextWithBlanksType(src))
            return serialize
        }

        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext): BaseRecreateStoryPartDomain {
            // A missing "type" field gives a null primitive and fails here, before any subclass is
            // chosen.
            val typeId = json.asJsonObject.getAsJsonPrimitive(FIELD_TYPE).asLong
            val type = getTypeByTypeId(typeId)
            // The cast always holds for a known id, because both mapped Types are subclasses of
            // the base.
            return context.deserialize<Any>(json, type) as BaseRecreateStoryPartDomain
        }

        private fun getTypeByTextWithBlanksType(state: BaseRecreateStoryPartDomain): Type {
            // Used as an expression over a sealed class, this when must be exhaustive, so adding a
            // subclass will not compile until it is mapped here and in the id mapping below.
            return when (state) {
                is BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain -> BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain.typeFromToken
                is BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain -> BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain.typeFromToken
            }
        }

        private fun getTypeIdByTextWithBlanksType(state: BaseRecreateStoryPartDomain): Long {
            return when (state) {
                is BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain -> TEXT_ITEM_TYPE_ID
                is BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain -> AUDIO_ITEM_TYPE_ID
            }
        }

        /**
         * Ids other than 0 and 1 are rejected with an exception rather than mapped to a default.
         */
        private fun getTypeByTypeId(typeId: Long): Type {
            return when (typeId) {
                TEXT_ITEM_TYPE_ID -> BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain.typeFromToken
                AUDIO_ITEM_TYPE_ID -> BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain.typeFromToken
                else -> throw RuntimeException("Incorrect type id = $typeId")
            }
        }
    }

    companion object {
        @JvmField
        val typeFromToken: Type = object : TypeToken<BaseRecreateStoryPartDomain>() {}.type
    }
}
