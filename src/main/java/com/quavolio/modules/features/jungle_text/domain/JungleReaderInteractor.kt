/*
 * Drives a paged text reader: each public method fetches a page from the book repository, maps it
 * to a presentation page tagged with how the page changed, runs on the IO scheduler and delivers
 * on the Android main thread. Navigation compares the cached current position with the newly
 * loaded one to choose NEXT, PREVIOUS or NOT_CHANGED. Finishing a page may store a learning result
 * before moving on. Word and phrase selection clears all selections, then selects the sentence,
 * then the word or phrase, and returns the current page with the selected ids attached.
 */
package com.quavolio.modules.features.jungle_text.domain

import com.quavolio.modules.core.database.JungleStudiedMaterialTable
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository
import com.quavolio.modules.features.jungle.domain.dto.ReadPageResult
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage
import com.quavolio.modules.features.jungle_text.presentation.dto.mapJungleBookPageDomainToJungleBookPage
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Three repositories are public properties; the studied material repository is private and used
 * only by saveJungleStudiedMaterial.
 */
class JungleReaderInteractor (
    val jungleBookRepository: IJungleBookRepository,
    val jungleContentLearningResultRepository: IJungleContentLearningResultRepository,
    val jungleTranslateRepository: IJungleTranslateRepository,
    private val jungleStudiedMaterialRepository: IJungleStudiedMaterialRepository
) : IJungleReaderInteractor {
    /**
     * Tags the page NEW, the only loader that does, because no earlier page position is compared
     * here.
     */
    override fun loadLastViewedPageAndSetCurrent(contentId: Long): Single<JungleBookPage> {
        return jungleBookRepository
            .getLastViewedOrFirstPageWithSelectLoadingType(contentId)
            .map { mapJungleBookPageDomainToJungleBookPage(it, JungleBookPageDomain.PageChangeType.NEW) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The cached page is read before the requested page is loaded, so the comparison uses the page
     * shown before the move; cached position 3 and requested 4 give NEXT.
     */
    override fun loadPageAndSetCurrent(pagePosition: Int): Single<JungleBookPage> {
        return  jungleBookRepository.getCurrentPageFromCache()
            .flatMap { currentPage ->
                jungleBookRepository.getPageWithCurrentLoadingType(pagePosition)
                    .flatMap { newPage ->
                        Single.just(checkPageChangeType(currentPage.pagePosition, newPage.pagePosition))
                            .map { mapJungleBookPageDomainToJungleBookPage(newPage, it) }
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same NOT_CHANGED tag as getCachedCurrentPage, but this path goes through the current loading
     * type instead of the cache.
     */
    override fun loadCurrentPage(): Single<JungleBookPage> {
        return jungleBookRepository
            .getCurrentPageWithCurrentLoadingType()
            .map { mapJungleBookPageDomainToJungleBookPage(it, JungleBookPageDomain.PageChangeType.NOT_CHANGED) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCachedCurrentPage(): Single<JungleBookPage> {
        return jungleBookRepository
            .getCurrentPageFromCache()
            .map { mapJungleBookPageDomainToJungleBookPage(it, JungleBookPageDomain.PageChangeType.NOT_CHANGED) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The Boolean in the pair is allPagesLearned from the read result, not from the page that is
     * returned.
     */
    override fun rememberCurrentPageContentAndCheckAllPagesRememberedAndGetNextPage(): Single<Pair<JungleBookPage, Boolean>> {
        return jungleBookRepository
            .setReadPageJungleContent()
            .flatMap {
                // Only LearnAndSynced carries a result to save; andThen re-emits the read result
                // so allPagesLearned is still available downstream.
                if (it is ReadPageResult.LearnAndSynced) {
                    jungleContentLearningResultRepository
                        .saveContentLearningResult(it.result)
                        .andThen(Single.just(it))
                }
                else
                    Single.just(it)
            }
            .flatMap { readingResult ->
                jungleBookRepository
                    .getCurrentPageWithCurrentLoadingType()
                    .flatMap {
                        // With pagesCount 10, positions 0 to 8 load position + 1 and are tagged
                        // NEXT; at 9 the same page comes back as NOT_CHANGED.
                        if (it.pagePosition < it.pagesCount - 1)
                            loadPageAndSetCurrent(it.pagePosition + 1)
                        else
                            Single.fromCallable { mapJungleBookPageDomainToJungleBookPage(it, JungleBookPageDomain.PageChangeType.NOT_CHANGED) }
                    }
                    .map { Pair(it, readingResult.allPagesLearned) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Order matters: selections are cleared, the current page is read, then the sentence and
     * finally the phrase are selected.
     */
    override fun selectPhrase(isTitle: Boolean, sentenceId: Long, phraseId: Long, firstWordPositionInSentence: Int): Single<JungleBookPage> {
        return jungleTranslateRepository.clearAllSelections()
            .andThen(jungleBookRepository.getCurrentPageWithCurrentLoadingType())
            .flatMap { currentPage ->
                findAndSelectSentenceForTranslate(isTitle, currentPage, sentenceId)
                    .map { sentence ->
                        sentence.items.firstOrNull {
                            // Id and starting word position must both match; if none does, the
                            // Single fails after the sentence has already been selected.
                            it is JungleBookPageDomain.TextPart.Sentence.Part.Phrase
                                    && it.phraseId == phraseId
                                    && it.positionInsideSentence == firstWordPositionInSentence
                        } as JungleBookPageDomain.TextPart.Sentence.Part.Phrase?
                            ?: throw RuntimeException("Incorrect phrase for selection: phraseid=$phraseId, sentnceId=$sentenceId")
                    }
                    .flatMapCompletable { jungleTranslateRepository.selectPhraseForTranslate(it) }
                    .andThen(Single.just(currentPage))
            }
            .map {
                // The page content is returned unchanged; only the selected sentence and phrase
                // ids are added for display.
                mapJungleBookPageDomainToJungleBookPage(
                    domain = it,
                    pageChangeType = JungleBookPageDomain.PageChangeType.NOT_CHANGED,
                    selectedSentenceId = sentenceId,
                    selectedPhraseId = phraseId
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Mirrors selectPhrase, but matches a Word by id and position and passes selectedWordId to the
     * mapper.
     */
    override fun selectWord(isTitle: Boolean, sentenceId: Long, wordId: Long, wordPositionInSentence: Int): Single<JungleBookPage> {
        return jungleTranslateRepository.clearAllSelections()
            .andThen(jungleBookRepository.getCurrentPageWithCurrentLoadingType())
            .flatMap { currentPage ->
                findAndSelectSentenceForTranslate(isTitle, currentPage, sentenceId)
                    .map { sentence ->
                        sentence.items.firstOrNull {
                            // If no word matches, the RuntimeException fails the Single after the
                            // sentence selection has already run.
                            it is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word
                                    && it.wordId == wordId
                                    && it.positionInsideSentence == wordPositionInSentence
                        } as JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word?
                            ?: throw RuntimeException("Incorrect word for selection: wordId=$wordId, sentnceId=$sentenceId")
                    }
                    .flatMapCompletable { jungleTranslateRepository.selectWordForTranslate(it) }
                    .andThen(Single.just(currentPage))
            }
            .map {
                // The page itself is unchanged; the mapper receives the sentence and word ids to
                // mark them as selected.
                mapJungleBookPageDomainToJungleBookPage(
                    domain = it,
                    pageChangeType = JungleBookPageDomain.PageChangeType.NOT_CHANGED,
                    selectedSentenceId = sentenceId,
                    selectedWordId = wordId
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Records the content as studied, using the TEXT material type value.
     */
    override fun saveJungleStudiedMaterial(contentId: Long): Completable {
        return jungleStudiedMaterialRepository.saveJungleStudiedMaterial(
            contentId, JungleStudiedMaterialTable.MaterialType.TEXT.value
        )
    }

    private fun findAndSelectSentenceForTranslate(
        isTitle: Boolean, currentPage: JungleBookPageDomain, sentenceId: Long
    ): Single<JungleBookPageDomain.TextPart.Sentence> {
        // The lookup runs inside fromCallable, so a failed search becomes an error of the Single
        // and not an exception thrown while the chain is built.
        return Single.fromCallable {
            // Titles and body text are parsed separately, so isTitle decides which list is
            // searched for the sentence id.
            if (isTitle) findSentenceWithId(currentPage.parsedTitle, sentenceId)
            else findSentenceWithId(currentPage.parsedSentences, sentenceId)
        }
            .flatMap { sentence ->
                jungleTranslateRepository.selectSentenceForTranslate(sentence)
                    .andThen(Single.just(sentence))
            }
    }

    private fun findSentenceWithId(parts: List<JungleBookPageDomain.TextPart>, sentenceId: Long): JungleBookPageDomain.TextPart.Sentence {
        // When no sentence has the id, firstOrNull gives null and the non-nullable cast throws,
        // which fromCallable turns into an error.
        return parts.firstOrNull {
            it is JungleBookPageDomain.TextPart.Sentence && it.sentenceId == sentenceId
        } as JungleBookPageDomain.TextPart.Sentence
    }

    private fun checkPageChangeType(currentPagePosition: Int, newPagePosition: Int): JungleBookPageDomain.PageChangeType {
        // Only the two positions are compared: current 5 and new 2 give PREVIOUS, and equal
        // positions give NOT_CHANGED.
        return if (currentPagePosition > newPagePosition)
            JungleBookPageDomain.PageChangeType.PREVIOUS
        else if (currentPagePosition < newPagePosition)
            JungleBookPageDomain.PageChangeType.NEXT
        else
            JungleBookPageDomain.PageChangeType.NOT_CHANGED
    }
}
