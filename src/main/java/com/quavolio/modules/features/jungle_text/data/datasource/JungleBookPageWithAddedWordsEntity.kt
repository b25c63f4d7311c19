/*
 * Pairs one stored page with the words added to it, so Room can load both in a single result; a
 * second constructor builds the page from flat fields.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

/**
 * Room fills addedWords with each jungle_book_added_words row whose pageLocalId equals the
 * embedded page's localId, so a word with a null pageLocalId never appears here.
 */
data class JungleBookPageWithAddedWordsEntity(
    @Embedded
    var page: JungleBookPageEntity,

    @Relation(
        parentColumn = "localId",
        entityColumn = "pageLocalId",
        entity = JungleBookWordEntity::class,
    )
    var addedWords: List<JungleBookWordEntity>,
) {
    @Ignore
    constructor(
        localId: Long? = null,
        contentId: Long,
        content: String,
        lastViewedTime: Long,
        isLearned: Boolean,
        networkPagesTotalCount: Int,
        pageNumber: Int,
        userCreatedId: Int,
        addedWords: List<JungleBookWordEntity>,
    ) : this(
        JungleBookPageEntity(
            localId = localId,
            contentId = contentId,
            content = content,
            lastViewedTime = lastViewedTime,
            isLearned = isLearned,
            networkPagesTotalCount = networkPagesTotalCount,
            pageNumber = pageNumber,
            userCreatedId = userCreatedId
        ),
        addedWords = addedWords
    )
}
