/*
 * Room fills listOfWords with every WordEntity whose groupName equals the group's. The secondary
 * constructor leaves localId null, so inserting the group lets Room generate its id.
 */
package com.quavolio.modules.features.wordset.data.database.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A group row with the words stored under its groupName.
 */
data class WordGroupWithWordsEntity(
    @Embedded
    val wordGroupEntity: WordGroupEntity,
    @Relation(parentColumn = "groupName", entityColumn = "groupName")
    val listOfWords: List<WordEntity>
) {
    constructor(groupWordsCount: Int, groupName: String, listOfWords: List<WordEntity>) :
            this(WordGroupEntity(groupWordsCount = groupWordsCount, groupName = groupName), listOfWords)
}
