/*
 * Holds the values of one word set: ids, area, category, word counts, level, name, picture,
 * content and card type, colour, and an optional user set id. Equality and hashing are written by
 * hand over all 13 constructor properties. Because hashCode uses only standard hashes of the same
 * properties that equals compares, equal instances always hash alike.
 */
package com.quavolio.modules.features.wordset.data.database.entity

data class WordSetGlobalEntity(
        var networkId: Long,
        val areaId: Long,
        var areaName: String?,
        var category: String?,
        var countWords: Int,
        var countWordsLearned: Int,
        var level: Int,
        var name: String,
        var picture: String,
        var contentType: String,
        var wordSetIdUser: Long?,
        var backgroundColor: String?,
        var cardType: String?
) {
    /**
     * Folds the properties in declaration order as hash * 31 plus each hash, with null
     * contributing 0. For example, networkId 5 gives 5, and then areaId 2 gives 5 * 31 + 2 = 157.
     */
    override fun hashCode(): Int {
        var hash = 0
        hash = hash * 31 + this.networkId.hashCode()
        hash = hash * 31 + this.areaId.hashCode()
        hash = hash * 31 + (this.areaName?.hashCode() ?: 0)
        hash = hash * 31 + (this.category?.hashCode() ?: 0)
        hash = hash * 31 + this.countWords
        hash = hash * 31 + this.countWordsLearned
        hash = hash * 31 + this.level
        hash = hash * 31 + this.name.hashCode()
        hash = hash * 31 + this.picture.hashCode()
        hash = hash * 31 + this.contentType.hashCode()
        hash = hash * 31 + (this.wordSetIdUser?.hashCode() ?: 0)
        hash = hash * 31 + (this.backgroundColor?.hashCode() ?: 0)
        hash = hash * 31 + (this.cardType?.hashCode() ?: 0)
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Returns false for null or any other type; after this line, other is smart-cast.
        other as? WordSetGlobalEntity ?: return false

        // Stops at the first unequal property; nullable properties match when both are null.
        return (this.networkId == other.networkId) &&
                (this.areaId == other.areaId) &&
                (this.areaName == other.areaName) &&
                (this.category == other.category) &&
                (this.countWords == other.countWords) &&
                (this.countWordsLearned == other.countWordsLearned) &&
                (this.level == other.level) &&
                (this.name == other.name) &&
                (this.picture == other.picture) &&
                (this.contentType == other.contentType) &&
                (this.wordSetIdUser == other.wordSetIdUser) &&
                (this.backgroundColor == other.backgroundColor) &&
                (this.cardType == other.cardType)
    }

}
