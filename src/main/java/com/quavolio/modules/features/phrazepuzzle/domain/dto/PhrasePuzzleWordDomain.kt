/*
 * Models a puzzle word in three states: not added to the phrase, added, and added with a check
 * result. Each state keeps a fixed text and a mutable position in the words list. A state change
 * builds a new object of the target subclass and carries the text and position over. An added word
 * can go back to not added or be marked as checked, and a checked word can only return to added. A
 * Gson adapter writes a numeric type tag beside the fields and reads it back to rebuild the right
 * subclass.
 */
package com.quavolio.modules.features.phrazepuzzle.domain.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

sealed class PhrasePuzzleWordDomain(
    val text: String,
    var positionInWordsList: Int
) {

    /**
     * Compares only text and position. Every subclass overrides this to first require its own
     * class, so words in different states are never equal even when their fields match.
     */
    override fun equals(other: Any?): Boolean {
        other ?: return false
        return when {
            other === this -> true
            other !is PhrasePuzzleWordDomain -> false
            other.text != this.text -> false
            other.positionInWordsList != this.positionInWordsList -> false
            else -> true
        }
    }

    /**
     * Computes 31 * text.hashCode() + position, so a word whose text hashes to 10 at position 3
     * gives 313. Words in different states can share this hash; equals then tells them apart.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + positionInWordsList
        return result
    }

    class NotAddedToPhraseWord(text: String, positionInWordsList: Int): PhrasePuzzleWordDomain(text, positionInWordsList) {

        /**
         * Returns a new object and leaves the receiver unchanged.
         */
        fun toAddedToPhraseWord(): AddedToPhraseWord {
            return AddedToPhraseWord(text, positionInWordsList)
        }

        override fun equals(other: Any?): Boolean {
            other ?: return false
            return when {
                other === this -> true
                other !is NotAddedToPhraseWord -> false
                else -> super.equals(other)
            }
        }

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<NotAddedToPhraseWord>() { }.type
        }

    }

    class AddedToPhraseWord(text: String, positionInWordsList: Int): PhrasePuzzleWordDomain(text, positionInWordsList) {

        fun toNotAddedToPhraseWord(): NotAddedToPhraseWord {
            return NotAddedToPhraseWord(text, positionInWordsList)
        }

        /**
         * Attaches the check result and keeps the text and position;
         * CheckedAddedToPhraseWord.toAddedToPhraseWord drops it again.
         */
        fun asChecked(checkState: CheckStateDomain): CheckedAddedToPhraseWord {
            return CheckedAddedToPhraseWord(text, positionInWordsList, checkState)
        }

        override fun equals(other: Any?): Boolean {
            other ?: return false
            return when {
                other === this -> true
                other !is AddedToPhraseWord -> false
                else -> super.equals(other)
            }
        }

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<AddedToPhraseWord>() { }.type
        }
    }

    class CheckedAddedToPhraseWord(
        text: String,
        positionInWordsList: Int,
        val checkState: CheckStateDomain
    ): PhrasePuzzleWordDomain(text, positionInWordsList) {

        fun toAddedToPhraseWord(): AddedToPhraseWord {
            return AddedToPhraseWord(text, positionInWordsList)
        }

        override fun equals(other: Any?): Boolean {
            other ?: return false
            return when {
                other === this -> true
                other !is CheckedAddedToPhraseWord -> false
                other.checkState != this.checkState -> false
                else -> super.equals(other)
            }
        }

        /**
         * Adds checkState to the hash to match equals, which also compares it.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + checkState.hashCode()
            return result
        }

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<CheckedAddedToPhraseWord>() { }.type
        }
    }

    // Stores a numeric "type" field next to the word so the concrete subclass can be restored on read.
    class JsonBaseTypeSerializerDeserializer: JsonSerializer<PhrasePuzzleWordDomain>, JsonDeserializer<PhrasePuzzleWordDomain> {

        override fun serialize(
            src: PhrasePuzzleWordDomain,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // Serializes with the concrete subclass token so that subclass's own fields, such as
            // checkState, are written. The type tag is then added to the resulting JSON object.
            val trainingStateJsonElement = context.serialize(src, getTypeByTrainingStateType(src))
            return trainingStateJsonElement.also { element ->
                element.asJsonObject.addProperty(FIELD_TYPE, getTypeIdByTrainingStateType(src))
            }
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): PhrasePuzzleWordDomain {
            // Reads the tag as a number; for {"text":"a","positionInWordsList":4,"type":2} the
            // word is rebuilt as a CheckedAddedToPhraseWord.
            val type = json.asJsonObject.getAsJsonPrimitive(FIELD_TYPE).asLong
            return context.deserialize(json, getTypeByTypeId(type))
        }

        private fun getTypeByTrainingStateType(word: PhrasePuzzleWordDomain): Type = when(word) {
            is PhrasePuzzleWordDomain.AddedToPhraseWord -> AddedToPhraseWord.typeFromToken
            is PhrasePuzzleWordDomain.NotAddedToPhraseWord -> NotAddedToPhraseWord.typeFromToken
            is PhrasePuzzleWordDomain.CheckedAddedToPhraseWord -> CheckedAddedToPhraseWord.typeFromToken
        }

        private fun getTypeIdByTrainingStateType(word: PhrasePuzzleWordDomain): Long = when(word) {
            is PhrasePuzzleWordDomain.AddedToPhraseWord -> ADDED_TO_PHRASE_WORD_TYPE_ID
            is PhrasePuzzleWordDomain.NotAddedToPhraseWord -> NOT_ADDED_TO_PHRASE_WORD_TYPE_ID
            is PhrasePuzzleWordDomain.CheckedAddedToPhraseWord -> CHECKED_ADDED_TO_PHRASE_WORD_TYPE_ID
        }

        /**
         * Any tag other than 0, 1 or 2 throws, so unknown data fails rather than turning into some
         * default state.
         */
        private fun getTypeByTypeId(typeId: Long): Type = when(typeId) {
            ADDED_TO_PHRASE_WORD_TYPE_ID -> AddedToPhraseWord.typeFromToken
            NOT_ADDED_TO_PHRASE_WORD_TYPE_ID -> NotAddedToPhraseWord.typeFromToken
            CHECKED_ADDED_TO_PHRASE_WORD_TYPE_ID -> CheckedAddedToPhraseWord.typeFromToken
            else -> throw RuntimeException("Incorrect type id = $typeId")
        }

        companion object {
            const val FIELD_TYPE = "type"
            /**
             * These ids are written into stored JSON, so existing data reads back correctly only
             * while each id stays tied to its current subclass.
             */
            const val ADDED_TO_PHRASE_WORD_TYPE_ID: Long = 1
            const val NOT_ADDED_TO_PHRASE_WORD_TYPE_ID: Long = 0
            const val CHECKED_ADDED_TO_PHRASE_WORD_TYPE_ID: Long = 2
        }

    }

    enum class CheckStateDomain { FAILED, SUCCESS }

    companion object {
        /**
         * Type token for the sealed base class itself, as opposed to the per-subclass tokens.
         */
        @JvmField
        val typeFromToken: Type = object : TypeToken<PhrasePuzzleWordDomain>() { }.type
    }

}
