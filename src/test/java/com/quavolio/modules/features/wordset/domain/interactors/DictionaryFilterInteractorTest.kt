/*
 * Tests the filter interactor against an in-memory repository that hands out default filters and
 * records each applied filter in saved. The interactor loads its params through getFilterParams
 * before an update call. The update's first emission is the changed filter, and applyFilter passes
 * that filter to the repository. The assertions read which statuses are selected and compare them
 * with the chosen code.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.features.wordset.data.repository.IWordsetFilterRepository
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.modules.features.wordset.presentation.view.dialog.KnowledgeFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.KnowledgeWordsFilter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Wordset filter (dictionary and wordset lists): choosing a status and saving the filter. */
class DictionaryFilterInteractorTest {

    private val saved = mutableListOf<WordsetFilter>()

    private val repository = object : IWordsetFilterRepository {
        // fromCallable builds a fresh default filter on each subscription.
        override val wordsetFilterParam = Observable.fromCallable { WordsetFilter.createDefaultGlobalWordSetFilter() }
        override val userWordsetFilterParam = Observable.fromCallable { WordsetFilter.createDefaultUserWordSetFilter() }
        override val wordsFilterParams = Observable.fromCallable { WordsetFilter.createDefaultWordFilter() }
        // A filter is added to saved only when the Completable is subscribed, so saved stays empty
        // unless the result of applyFilter runs.
        override fun applyFilter(filter: WordsetFilter) = Completable.fromAction { saved.add(filter) }
        // error() throws IllegalStateException as soon as either method is called, so the test
        // fails if the interactor calls them.
        override fun applyDefaultFilters(filterType: FilterType): Single<WordsetFilter> = error("unused")
        override fun removeFilter(filterType: FilterType): Completable = error("unused")
    }

    @Test
    fun wordsetKnowledgeChoiceSelectsOnlyThatStatusAndIsSaved() {
        val interactor = DictionaryFilterInteractor(repository, FilterType.WORDSET_TYPE)
        // Exactly one params emission is expected before the update.
        interactor.getFilterParams().test().assertValueCount(1)

        val filter = interactor.updateWordsetKnowledgeParam(KnowledgeFilter.LEARNED.idCode).blockingFirst()
        interactor.applyFilter().test().assertComplete()

        val selected = filter.listKnowlegesWordsetParamSelected!!.filter { it.isSelected }.map { it.idCode }
        assertEquals(listOf(KnowledgeFilter.LEARNED.idCode), selected)
        // saved.single() also fails unless exactly one filter was applied.
        assertEquals(listOf(KnowledgeFilter.LEARNED.idCode),
            saved.single().listKnowlegesWordsetParamSelected!!.filter { it.isSelected }.map { it.idCode })
    }

    @Test
    fun wordsKnowledgeWithUnknownCodeLeavesNothingSelected() {
        // With a null filter type, the interactor is driven here through updateKnowledgeParam.
        val interactor = DictionaryFilterInteractor(repository, null)
        interactor.getFilterParams().blockingFirst()

        val filter = interactor.updateKnowledgeParam("no-such-status").blockingFirst()

        // An unknown code selects no status but keeps one entry per KnowledgeWordsFilter value, so
        // the map is not emptied.
        assertTrue(filter.wordsKnowledgeType!!.values.none { it })
        assertEquals(KnowledgeWordsFilter.values().size, filter.wordsKnowledgeType!!.size)
    }
}
