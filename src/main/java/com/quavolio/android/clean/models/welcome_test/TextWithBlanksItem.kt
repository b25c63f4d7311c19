/*
 * Models a passage of text split into plain text runs, blanks that hold an expected answer and an
 * optional entered one, and blanks in a selected state, and converts these to and from Gson JSON.
 * BlankItem and SelectedBlankItem convert into each other, keeping the question position and the
 * correct answer but not the entered text. Each subtype keeps its TypeToken type in its companion,
 * so the serializer can give Gson the concrete class. The nested serializer writes a numeric
 * "type" field beside the subtype's own fields, and the deserializer reads that field back to
 * choose the subtype.
 */
package com.quavolio.android.clean.models.welcome_test

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.models.trainings.ITrainingTextItem
import java.lang.reflect.Type

sealed class TextWithBlanksItem : ITrainingTextItem {

    data class TextItem(val text: String) : TextWithBlanksItem() {
        constructor() : this("")

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<TextItem>() {}.type
        }
    }

    data class BlankItem(
        val questionPositionInQuestionsList: Int,
        val correctAnswerText: String,
        val answeredText: String? = null
    ) : TextWithBlanksItem() {
        constructor() : this(0, "")

        /**
         * True only when the entered text equals the expected text exactly; a null answeredText
         * never matches, since correctAnswerText is non-null.
         */
        val isAnswerCorrect: Boolean
            get() = answeredText == correctAnswerText

        /**
         * Drops answeredText, so a blank that goes to the selected state and back through toBlank
         * comes back unanswered.
         */
        fun toSelectedBlank() =
            SelectedBlankItem(
                questionPositionInQuestionsList,
                correctAnswerText
            )

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<BlankItem>() {}.type
        }
    }

    data class SelectedBlankItem(
        val questionPositionInQuestionsList: Int,
        val correctAnswerText: String
    ) : TextWithBlanksItem() {
        constructor() : this(0, "")

        fun toBlank() = BlankItem(
            questionPositionInQuestionsList,
            correctAnswerText
        )

        fun toBlankWithAnswer(answeredText: String? = null) = BlankItem(
            questionPositionInQuestionsList,
            correctAnswerText,
            answeredText
        )

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<SelectedBlankItem>() {}.type
        }
    }

    class JsonBaseTypeSerializerDeserializer :
        JsonSerializer<TextWithBlanksItem>, JsonDeserializer<TextWithBlanksItem> {
        companion object {
            const val FIELD_TYPE = "type"
            /**
             * These ids are what serialize writes and what getTypeByTypeId reads, so the two when
             * mappings must stay in step.
             */
            const val TEXT_ITEM_TYPE_ID = 0L
            const val BLANK_ITEM_TYPE_ID = 1L
            const val SELECTED_BLANK_ITEM_TYPE_ID = 2L
        }

        override fun serialize(
            src: TextWithBlanksItem,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // Serializes with the concrete subtype's token, so the JSON holds that subtype's
            // fields, and then adds the type id to the same object; for example, a BlankItem
            // yields its three fields plus type 1.
            val res = context.serialize(src, getTypeByTextWithBlanksType(src))
            res.asJsonObject.addProperty(FIELD_TYPE, getTypeIdByTextWithBlanksType(src))
            return res
        }

        override fun deserialize(
            json: JsonElement, typeOfT: Type,
            context: JsonDeserializationContext
        ): TextWithBlanksItem {
            // The type field must be present and numeric, and its value picks the concrete class
            // before Gson fills in the fields; an unknown id such as 5 throws in getTypeByTypeId.
            val typeId = json.asJsonObject.getAsJsonPrimitive(FIELD_TYPE).asLong
            return context.deserialize<Any>(
                json,
                getTypeByTypeId(typeId)
            ) as TextWithBlanksItem
        }

        private fun getTypeByTextWithBlanksType(textItem: TextWithBlanksItem): Type {
            return when (textItem) {
                is TextItem -> TextItem.typeFromToken
                is BlankItem -> BlankItem.typeFromToken
                is SelectedBlankItem -> SelectedBlankItem.typeFromToken
            }
        }

        private fun getTypeIdByTextWithBlanksType(textItem: TextWithBlanksItem): Long {
            return when (textItem) {
                is TextItem -> TEXT_ITEM_TYPE_ID
                is BlankItem -> BLANK_ITEM_TYPE_ID
                is SelectedBlankItem -> SELECTED_BLANK_ITEM_TYPE_ID
            }
        }

        private fun getTypeByTypeId(typeId: Long): Type {
            return when (typeId) {
                TEXT_ITEM_TYPE_ID -> TextItem.typeFromToken
                BLANK_ITEM_TYPE_ID -> BlankItem.typeFromToken
                SELECTED_BLANK_ITEM_TYPE_ID -> SelectedBlankItem.typeFromToken
                else -> throw RuntimeException("Incorrect type id = $typeId")
            }
        }
    }

    companion object {
        @JvmField
        val typeFromToken: Type = object : TypeToken<TextWithBlanksItem>() {}.type
    }
}
