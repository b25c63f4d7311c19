/*
 * Models the training of one phrase as three states (inserting answers, waiting for a check, check
 * completed), each holding the phrase, a progress percent and its own word list. Equality and
 * hashing are written by hand, and each subclass calls the base version after its own type check.
 * The nested Gson adapter serializes a state under its concrete subclass Type and adds a numeric
 * "type" field. On reading, it uses that field to choose the subclass. Each companion's TypeToken
 * supplies the Type that the adapter passes to Gson.
 */
package com.quavolio.modules.features.phrazepuzzle.domain.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

sealed class PhrasePuzzleTrainingStateDomain(
    val phrase: PhrasePuzzlePhraseDomain,
    val trainingProgressPercent: Double
) {
    companion object {
        /**
         * Type under which the nested adapter can be registered for the whole hierarchy.
         */
        @JvmField
        val typeFromToken: Type = object : TypeToken<PhrasePuzzleTrainingStateDomain>() {}.type
    }

    fun phraseTranslation(): String = phrase.translation
    fun originalSplittedPhrase(): List<String> = phrase.splittedPhrase

    /**
     * Accepts any subclass and compares only phrase and progress; each subclass does its own type
     * check before calling it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhrasePuzzleTrainingStateDomain) return false
        if (phrase != other.phrase) return false
        return trainingProgressPercent == other.trainingProgressPercent
    }

    /**
     * Uses the same two fields as equals, so equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = phrase.hashCode()
        result = 31 * result + trainingProgressPercent.hashCode()
        return result
    }

    /**
     * State while the phrase is being built: the words already placed and the words still left to
     * place.
     */
    class InsertAnswersStateDomain(
        phrase: PhrasePuzzlePhraseDomain,
        trainingProgressPercent: Double,
        val phraseWords: List<PhrasePuzzleWordDomain.AddedToPhraseWord>,
        val notAddedToPhraseWords: List<PhrasePuzzleWordDomain.NotAddedToPhraseWord>
    ) : PhrasePuzzleTrainingStateDomain(phrase, trainingProgressPercent) {

        companion object {
            /**
             * Concrete Type passed to Gson so that the reflective adapter writes this subclass's
             * fields.
             */
            @JvmField
            val typeFromToken: Type = object : TypeToken<InsertAnswersStateDomain>() {}.type
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InsertAnswersStateDomain) return false
            if (!super.equals(other)) return false
            // List equality goes element by element, so the same words in another order are not
            // equal.
            if (phraseWords != other.phraseWords) return false
            if (notAddedToPhraseWords != other.notAddedToPhraseWords) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + phraseWords.hashCode()
            result = 31 * result + notAddedToPhraseWords.hashCode()
            return result
        }
    }

    /**
     * Keeps only the assembled words; the leftover pool is not part of this state.
     */
    class NeedCheckingStateDomain(
        phrase: PhrasePuzzlePhraseDomain,
        trainingProgressPercent: Double,
        val createdPhraseWords: List<PhrasePuzzleWordDomain.AddedToPhraseWord>
    ) : PhrasePuzzleTrainingStateDomain(phrase, trainingProgressPercent) {

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<NeedCheckingStateDomain>() {}.type
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NeedCheckingStateDomain) return false
            if (!super.equals(other)) return false
            if (createdPhraseWords != other.createdPhraseWords) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + createdPhraseWords.hashCode()
            return result
        }
    }

    class CheckingCompletedStateDomain(
        phrase: PhrasePuzzlePhraseDomain,
        trainingProgressPercent: Double,
        val checkedCreatedPhraseWords: List<PhrasePuzzleWordDomain.CheckedAddedToPhraseWord>
    ) : PhrasePuzzleTrainingStateDomain(phrase, trainingProgressPercent) {

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<CheckingCompletedStateDomain>() {}.type
        }

        // The phrase is successful when no word failed the check
        fun isPhraseSuccess() = checkedCreatedPhraseWords.firstOrNull {
            // An empty list also counts as success, since firstOrNull then returns null.
            it.checkState == PhrasePuzzleWordDomain.CheckStateDomain.FAILED
        } == null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckingCompletedStateDomain) return false
            if (!super.equals(other)) return false
            if (checkedCreatedPhraseWords != other.checkedCreatedPhraseWords) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + checkedCreatedPhraseWords.hashCode()
            return result
        }
    }

    /**
     * Must be registered for the base Type only; if it were registered for a subclass Type, its
     * context.serialize call would reach this adapter again.
     */
    class JsonBaseTypeSerializerDeserializer : JsonSerializer<PhrasePuzzleTrainingStateDomain>,
        JsonDeserializer<PhrasePuzzleTrainingStateDomain> {

        companion object {
            const val FIELD_TYPE = "type"
            /**
             * These ids are stored in the JSON, so changing one makes existing JSON decode to
             * another subclass or fail.
             */
            const val INSERT_ANSWERS_TYPE_ID = 0L
            const val NEED_CHECKING_TYPE_ID = 1L
            /**
             * This id marks any CheckingCompletedStateDomain, whether the phrase passed or failed.
             */
            const val CHECKING_FAILED_TYPE_ID = 2L
        }

        override fun serialize(
            src: PhrasePuzzleTrainingStateDomain,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // Serializing with the concrete subclass Type makes Gson write that subclass's fields
            // rather than only the base ones.
            val serializedModel = context.serialize(src, getTypeByTrainingStateType(src))
            // The field is added after serialization; for example, a NeedCheckingStateDomain gains
            // "type": 1.
            serializedModel.asJsonObject.addProperty(FIELD_TYPE, getTypeIdByTrainingStateType(src))
            return serializedModel
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): PhrasePuzzleTrainingStateDomain {
            return context.deserialize(
                json,
                getTypeByTypeId(json.asJsonObject.getAsJsonPrimitive(FIELD_TYPE).asLong)
            )
        }

        /**
         * Exhaustive over the sealed class, so a new subclass won't compile until it is mapped
         * here and in the id mapping below.
         */
        private fun getTypeByTrainingStateType(trainingState: PhrasePuzzleTrainingStateDomain): Type = when(trainingState) {
            is InsertAnswersStateDomain -> InsertAnswersStateDomain.typeFromToken
            is NeedCheckingStateDomain -> NeedCheckingStateDomain.typeFromToken
            is CheckingCompletedStateDomain -> CheckingCompletedStateDomain.typeFromToken
        }

        private fun getTypeIdByTrainingStateType(trainingState: PhrasePuzzleTrainingStateDomain): Long = when(trainingState) {
            is InsertAnswersStateDomain -> INSERT_ANSWERS_TYPE_ID
            is NeedCheckingStateDomain -> NEED_CHECKING_TYPE_ID
            is CheckingCompletedStateDomain -> CHECKING_FAILED_TYPE_ID
        }

        /**
         * Inverse of getTypeIdByTrainingStateType; a Long cannot be matched exhaustively, so any
         * other id throws.
         */
        private fun getTypeByTypeId(typeId: Long): Type = when(typeId) {
            INSERT_ANSWERS_TYPE_ID -> InsertAnswersStateDomain.typeFromToken
            NEED_CHECKING_TYPE_ID -> NeedCheckingStateDomain.typeFromToken
            CHECKING_FAILED_TYPE_ID -> CheckingCompletedStateDomain.typeFromToken
            else -> throw RuntimeException("Incorrect type id = $typeId")
        }
    }
}
