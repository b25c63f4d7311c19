package com.quavolio.modules.features.jungle.domain.dto

/**
 * Outcome of marking a page read: synced with the server (with the learning result it sent back)
 * or marked locally and queued for a later sync.
 */
sealed class ReadPageResult(val allPagesLearned: Boolean) {
    class LearnAndSynced(
        allPagesLearned: Boolean,
        val result: JungleContentLearningResultDomain
    ) : ReadPageResult(allPagesLearned)

    class LearnLocalWithSyncLater(allPagesLearned: Boolean) : ReadPageResult(allPagesLearned)
}
