/*
 * Contract that JungleReaderModule hands to JungleReaderPresenter; every page call returns a
 * Single emitting a JungleBookPage.
 */
package com.quavolio.modules.features.jungle_text.domain

import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Pages and reading progress of the jungle reader.
 */
interface IJungleReaderInteractor {
    fun loadLastViewedPageAndSetCurrent(contentId: Long): Single<JungleBookPage>
    fun loadPageAndSetCurrent(pagePosition: Int): Single<JungleBookPage>
    fun loadCurrentPage(): Single<JungleBookPage>
    fun getCachedCurrentPage(): Single<JungleBookPage>
    /**
     * The only method that emits a pair: a JungleBookPage together with a Boolean flag.
     */
    fun rememberCurrentPageContentAndCheckAllPagesRememberedAndGetNextPage(): Single<Pair<JungleBookPage, Boolean>>
    fun selectPhrase(isTitle: Boolean, sentenceId: Long, phraseId: Long, firstWordPositionInSentence: Int): Single<JungleBookPage>
    fun selectWord(isTitle: Boolean, sentenceId: Long, wordId: Long, wordPositionInSentence: Int): Single<JungleBookPage>
    /**
     * Returns a Completable, so it signals only success or failure, with no page.
     */
    fun saveJungleStudiedMaterial(contentId: Long): Completable
}

