/*
 * Holds the values of one word: its text, type, pronunciation, learning progress and counters,
 * translation and media fields, and its group and category. Equality and hashing are written by
 * hand over all 21 constructor properties, including localId and every nullable one. hashCode
 * folds the properties in declaration order into a running Int, and equals compares the same
 * properties with ==, so a property added to one must be added to the other. Most properties are
 * var, so changing one after the instance is stored as a hash key changes its hash and can make it
 * impossible to find.
 */
package com.quavolio.modules.features.wordset.data.database.entity

import com.quavolio.modules.utils.getHashCode

data class WordEntity(
        var localId: Long? = null,
        var networkId: Long,
        var wordValue: String,
        var wordType: String,
        var pronunciation: String,
        var progress: Int,
        var created: Long,
        var learningStatus: Int,
        var transcription: String?,
        var source: String?,
        var level: Int,
        var countWords: Int,
        var countWordsLearned: Int,
        var combinedTranslation: String?,
        var picture: String?,
        val context: String?,
        val contextTranslation: String?,
        var category: String?,
        val groupName:String,
        var repeatable: Int,
        var translationId: Long?,
){
        /**
         * Starts from 0 and, for each property in turn, sets hash to hash * 31 plus that
         * property's hash; Int overflow wraps silently, which only scrambles the value further. A
         * null nullable property adds 0, and an Int property adds its own value. localId,
         * networkId and created go through getHashCode, while translationId uses the standard Long
         * hashCode.
         */
        override fun hashCode(): Int {
                var hash = 0
                // A null localId adds 0, so hash is still 0 after this step.
                hash = hash * 31 + (this.localId?.let { getHashCode(it) } ?: 0)
                hash = hash * 31 + this.networkId.let { getHashCode(it) }
                hash = hash * 31 + this.wordValue.hashCode()
                hash = hash * 31 + this.wordType.hashCode()
                hash = hash * 31 + this.pronunciation.hashCode()
                // Int properties add their raw value: if hash is 10 and progress is 3, hash
                // becomes 10 * 31 + 3 = 313.
                hash = hash * 31 + this.progress
                hash = hash * 31 + this.created.let { getHashCode(it) }
                hash = hash * 31 + this.learningStatus
                hash = hash * 31 + (this.transcription?.hashCode() ?: 0)
                hash = hash * 31 + (this.source?.hashCode() ?: 0)
                hash = hash * 31 + this.level
                hash = hash * 31 + this.countWords
                hash = hash * 31 + this.countWordsLearned
                hash = hash * 31 + (this.combinedTranslation?.hashCode() ?: 0)
                hash = hash * 31 + (this.picture?.hashCode() ?: 0)
                hash = hash * 31 + (this.context?.hashCode() ?: 0)
                hash = hash * 31 + (this.contextTranslation?.hashCode() ?: 0)
                hash = hash * 31 + (this.category?.hashCode() ?: 0)
                hash = hash * 31 + this.groupName.hashCode()
                hash = hash * 31 + repeatable
                hash = hash * 31 + (this.translationId?.hashCode() ?: 0)

                return hash;
        }

        /**
         * Compares exactly the properties that hashCode folds in, so instances built from the same
         * values compare equal even when they are different objects.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true;

                // A null or foreign-typed other fails the safe cast and returns false; past this
                // line, other is smart-cast to WordEntity.
                other as? WordEntity ?: return false

                // == on nullable properties treats two nulls as equal and null against a value as
                // unequal, and the chain stops at the first mismatch.
                return (this.localId == other.localId) &&
                        (this.networkId == other.networkId) &&
                        (this.wordValue == other.wordValue) &&
                        (this.wordType == other.wordType) &&
                        (this.pronunciation == other.pronunciation) &&
                        (this.progress == other.progress) &&
                        (this.created == other.created) &&
                        (this.learningStatus == other.learningStatus) &&
                        (this.transcription == other.transcription) &&
                        (this.source == other.source) &&
                        (this.level == other.level) &&
                        (this.countWords == other.countWords) &&
                        (this.countWordsLearned == other.countWordsLearned) &&
                        (this.combinedTranslation == other.combinedTranslation) &&
                        (this.picture == other.picture) &&
                        (this.context == other.context) &&
                        (this.contextTranslation == other.contextTranslation) &&
                        (this.category == other.category) &&
                        (this.groupName == other.groupName) &&
                        (this.repeatable == other.repeatable) &&
                        (this.translationId == other.translationId);
        }
}
