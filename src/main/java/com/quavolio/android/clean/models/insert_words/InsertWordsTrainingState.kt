/*
 * Models the two stages of an insert-words training and lets Gson write and read either one as the
 * sealed base type. Both states expose their text through textItems: the text with blanks while
 * answers are put in, and the filled blanks once a check is due. The nested serializer writes a
 * state under its concrete class and adds a numeric type field, and reading uses that field to
 * pick the class back, so the ids must stay stable.
 */
package com.quavolio.android.clean.models.insert_words

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

sealed class InsertWordsTrainingState {
    abstract val textItems: List<InsertWordsTextWithBlanksItem>

    /** Answers are being put into the blanks; [currentAnswersWithPositions] is the pool left. */
    data class InsertAnswersState(
        val currentAnswersWithPositions: List<InsertWordsAnswerWithPosition>,
        val insertAnimationNeeded: Boolean = false,
        val textWithBlanks: List<InsertWordsTextWithBlanksItem>
    ) : InsertWordsTrainingState() {
        // Gives Gson and Java callers an empty state with no answers, no animation and no text.
        constructor() : this(emptyList(), false, emptyList())

        override val textItems: List<InsertWordsTextWithBlanksItem>
            get() = textWithBlanks

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<InsertAnswersState>() {}.type
        }
    }

    /** Every blank has an answer (or the pool is used up): the answers wait for the check. */
    data class NeedCheckState(val selectedBlanksWithAnswers: List<InsertWordsTextWithBlanksItem>) : InsertWordsTrainingState() {
        constructor() : this(emptyList())

        override val textItems: List<InsertWordsTextWithBlanksItem>
            get() = selectedBlanksWithAnswers

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<NeedCheckState>() {}.type
        }
    }

    /** Writes the subclass's fields plus a numeric "type" field that chooses the subclass on reading. */
    class JsonBaseTypeSerializerDeserializer :
        JsonSerializer<InsertWordsTrainingState>, JsonDeserializer<InsertWordsTrainingState> {

        override fun serialize(src: InsertWordsTrainingState, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // The when covers every subclass of the sealed class, so a new state does not compile
            // until it gets its own type and id here.
            val (type, id) = when (src) {
                is InsertAnswersState -> InsertAnswersState.typeFromToken to INSERT_ANSWERS_TYPE_ID
                is NeedCheckState -> NeedCheckState.typeFromToken to NEED_CHECK_TYPE_ID
            }
            // Passing the subclass's own type, not the base type this serializer handles, has Gson
            // write the subclass's fields instead of calling back into this method for the same
            // value.
            val res = context.serialize(src, type)
            // The id is added next to the subclass's fields, so a subclass field named type would
            // clash with it.
            res.asJsonObject.addProperty(FIELD_TYPE, id)
            return res
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): InsertWordsTrainingState {
            // For example, a stored "type": 1 selects NeedCheckState, while a JSON object without
            // a type field fails here before any subclass is chosen.
            val type = when (val id = json.asJsonObject.getAsJsonPrimitive(FIELD_TYPE).asLong) {
                INSERT_ANSWERS_TYPE_ID -> InsertAnswersState.typeFromToken
                NEED_CHECK_TYPE_ID -> NeedCheckState.typeFromToken
                else -> throw RuntimeException("Incorrect type id = $id")
            }
            return context.deserialize<InsertWordsTrainingState>(json, type)
        }

        companion object {
            const val FIELD_TYPE = "type"
            const val INSERT_ANSWERS_TYPE_ID = 0L
            const val NEED_CHECK_TYPE_ID = 1L
        }
    }

    companion object {
        @JvmField
        val typeFromToken: Type = object : TypeToken<InsertWordsTrainingState>() {}.type
    }
}
