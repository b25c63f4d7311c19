/*
 * Items of an insert-words text: plain text pieces, blanks that may hold an answer, and the
 * currently selected blank. Blanks change state through copies (toSelectedBlank,
 * toBlankWithAnswer, toBlankWithCheckedAnswer, toUnansweredBlank), so callers replace items
 * instead of changing them. The nested serializer lets Gson store a list of the sealed base type.
 * It restores each entry as its own subclass from a numeric type id.
 */
package com.quavolio.android.clean.models.insert_words

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.models.trainings.IBlankTrainingTextItem
import com.quavolio.android.clean.models.trainings.ISelectedBlankTrainingTextItem
import com.quavolio.android.clean.models.trainings.ITrainingTextItem
import java.lang.reflect.Type

sealed class InsertWordsTextWithBlanksItem : ITrainingTextItem {

    /** A word ([Type.TEXT]) or what stands between words ([Type.DELIMITER]). */
    data class TextItem(val text: String, val type: Type) : InsertWordsTextWithBlanksItem() {
        enum class Type { TEXT, DELIMITER }

        /**
         * No-argument constructors give Gson a way to build each class with default values.
         */
        constructor() : this("", Type.TEXT)

        /**
         * The word becomes the blank's correct answer, and position is its original place in the
         * answer pool.
         */
        fun toBlank(position: Int) = BlankItem(InsertWordsAnswerWithPosition(text, position))

        companion object {
            @JvmField
            val typeFromToken: java.lang.reflect.Type = object : TypeToken<TextItem>() {}.type
        }
    }

    /** [isChecked]: the answer was checked and kept as right (or the blank stays empty). */
    data class BlankItem(
        val correctAnswerWithPosition: InsertWordsAnswerWithPosition,
        override val answer: InsertWordsAnswerWithPosition? = null,
        val isChecked: Boolean = false
    ) : InsertWordsTextWithBlanksItem(), IBlankTrainingTextItem<InsertWordsAnswerWithPosition> {

        constructor() : this(InsertWordsAnswerWithPosition())

        /**
         * Only the answer strings are compared, not the positions; e.g. "is" at position 4 matches
         * a correct "is" at position 1. An empty blank is never correct.
         */
        val isAnswerCorrect: Boolean
            get() = answer?.answer == correctAnswerWithPosition.answer

        fun hasAnswer() = answer != null

        fun toBlankWithCheckedAnswer() = copy(isChecked = true)

        fun toUnansweredBlank() = copy(answer = null, isChecked = false)

        override fun toSelectedBlank() = SelectedBlankItem(correctAnswerWithPosition)

        /**
         * Putting in a new answer clears isChecked, so the answer has to be checked again.
         */
        override fun toBlankWithAnswer(answer: InsertWordsAnswerWithPosition) = copy(answer = answer, isChecked = false)

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<BlankItem>() {}.type
        }
    }

    data class SelectedBlankItem(
        val correctAnswerWithPosition: InsertWordsAnswerWithPosition
    ) : InsertWordsTextWithBlanksItem(), ISelectedBlankTrainingTextItem<InsertWordsAnswerWithPosition> {

        constructor() : this(InsertWordsAnswerWithPosition())

        /**
         * A selected blank holds no answer, so leaving selection gives an empty blank.
         */
        override fun toBlank() = BlankItem(correctAnswerWithPosition)

        override fun toBlankWithAnswer(answer: InsertWordsAnswerWithPosition) = BlankItem(correctAnswerWithPosition, answer)

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<SelectedBlankItem>() {}.type
        }
    }

    /** Writes the subclass's fields plus a numeric "type" field that chooses the subclass on reading; a text item's own kind is written under [FIELD_TEXT_ITEM_TYPE]. */
    class JsonBaseTypeSerializerDeserializer :
        JsonSerializer<InsertWordsTextWithBlanksItem>, JsonDeserializer<InsertWordsTextWithBlanksItem> {

        override fun serialize(src: InsertWordsTextWithBlanksItem, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // Each subclass is serialized through its own token; serializing as the base type
            // would call this serializer again.
            val (type, id) = when (src) {
                is TextItem -> TextItem.typeFromToken to TEXT_ITEM_TYPE_ID
                is BlankItem -> BlankItem.typeFromToken to BLANK_ITEM_TYPE_ID
                is SelectedBlankItem -> SelectedBlankItem.typeFromToken to SELECTED_BLANK_ITEM_TYPE_ID
            }
            val res = context.serialize(src, type)
            // TextItem already has a field named type that the numeric id would overwrite, so its
            // kind is moved to textItemType first.
            if (src is TextItem) res.asJsonObject.add(FIELD_TEXT_ITEM_TYPE, res.asJsonObject.remove(FIELD_TYPE))
            res.asJsonObject.addProperty(FIELD_TYPE, id)
            return res
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): InsertWordsTextWithBlanksItem {
            // A missing type field throws here, and an unknown id throws a RuntimeException.
            val type = when (val id = json.asJsonObject.getAsJsonPrimitive(FIELD_TYPE).asLong) {
                TEXT_ITEM_TYPE_ID -> TextItem.typeFromToken
                BLANK_ITEM_TYPE_ID -> BlankItem.typeFromToken
                SELECTED_BLANK_ITEM_TYPE_ID -> SelectedBlankItem.typeFromToken
                else -> throw RuntimeException("Incorrect type id = $id")
            }
            val item = context.deserialize<Any>(json, type) as InsertWordsTextWithBlanksItem
            val kind = json.asJsonObject.get(FIELD_TEXT_ITEM_TYPE)
            // A TextItem's real kind comes from textItemType, because its type field now holds the
            // numeric id. JSON without textItemType keeps whatever Gson read.
            return if (item is TextItem && kind != null) item.copy(type = context.deserialize(kind, TextItem.Type::class.java)) else item
        }

        companion object {
            const val FIELD_TYPE = "type"
            const val FIELD_TEXT_ITEM_TYPE = "textItemType"
            /**
             * These ids are written into the JSON and mapped back on reading, so both sides must
             * use the same values.
             */
            const val TEXT_ITEM_TYPE_ID = 0L
            const val BLANK_ITEM_TYPE_ID = 1L
            const val SELECTED_BLANK_ITEM_TYPE_ID = 2L
        }
    }

    companion object {
        /**
         * Token for the sealed base type, which is the type this serializer handles.
         */
        @JvmField
        val typeFromToken: Type = object : TypeToken<InsertWordsTextWithBlanksItem>() {}.type
    }
}
