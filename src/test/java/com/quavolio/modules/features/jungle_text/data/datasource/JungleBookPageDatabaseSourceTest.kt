/*
 * Stores book pages, their added words and content metadata in an in-memory copy of the app's Room
 * database, then reads them back through JungleBookPageDatabaseSource. Each test builds a fresh
 * database and source, and closes the database afterwards. Every page belongs to the same content
 * and user and declares two pages in total, so storing both page numbers makes the book complete.
 * The Rx results are awaited on the test thread, which keeps the sequence of writes and reads
 * strict.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.quavolio.modules.core.database.LeoMigratableDatabase
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Offline download: the pages of a book are stored in LeoMigratableDatabase and read back
 * by the reader.
 */
@RunWith(RobolectricTestRunner::class)
class JungleBookPageDatabaseSourceTest {

    private lateinit var database: LeoMigratableDatabase
    private lateinit var source: JungleBookPageDatabaseSource

    @Before
    fun setUp() {
        // The database is in memory and new for each test, so no rows carry over from one test to
        // the next; main-thread queries are allowed because the test thread blocks on each result.
        database = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(),
            LeoMigratableDatabase::class.java
        ).allowMainThreadQueries().build()
        // The source is given the page DAO and the word DAO of this same database, so pages and
        // their words land in one store.
        source = JungleBookPageDatabaseSource(database.jungleBookPageEntityDao(), database.jungleBookWordEntityDao())
    }

    @After
    fun tearDown() = database.close()

    /**
     * Every page has lastViewedTime 0 and is not learned, so which page opens and what counts as
     * learned depends only on the calls each test makes.
     */
    private fun page(number: Int, words: List<JungleBookWordEntity> = emptyList()) =
        JungleBookPageWithAddedWordsEntity(
            contentId = CONTENT, content = "page $number", lastViewedTime = 0L, isLearned = false,
            networkPagesTotalCount = 2, pageNumber = number, userCreatedId = USER, addedWords = words
        )

    private fun word(id: Long) = JungleBookWordEntity(
        wordId = id, soundUrl = "", transcription = "", learningStatus = 0, translationText = "t$id", wordText = "w$id"
    )

    @Test
    fun downloadedBookIsCompleteAndOpensOnItsFirstPageWithItsWords() {
        source.addOrReplaceJungleBookPage(page(2)).blockingAwait()
        // Only page 2 of the declared 2 is stored, so the book must not yet count as complete.
        assertFalse(source.hasAllPagesLoadedForContentId(CONTENT, USER).blockingGet())

        source.addOrReplaceJungleBookPage(page(1, listOf(word(7), word(8)))).blockingAwait()
        assertTrue(source.hasAllPagesLoadedForContentId(CONTENT, USER).blockingGet())

        // Both pages start with lastViewedTime 0 and the reader opens at time 500; the test
        // expects page 1, the one holding words 7 and 8.
        val opened = source.getLastViewedJungleBookPageWithUpdateLastViewedParam(CONTENT, USER, 500L).blockingGet()
        assertEquals(1, opened.page.pageNumber)
        // The word ids are sorted before comparing, so the order in which words come back does not
        // matter.
        assertEquals(listOf(7L, 8L), opened.addedWords.map { it.wordId }.sorted())
        // The page opened now is the last viewed one on the next open.
        source.getJungleBookPageWithUpdateLastViewedParam(CONTENT, USER, 2, 900L).blockingGet()
        // Page 2 was stamped at 900, later than the 500 given to page 1, so page 2 is now expected
        // as the last viewed page.
        assertEquals(2, source.getLastViewedJungleBookPageWithUpdateLastViewedParam(CONTENT, USER, 1000L).blockingGet().page.pageNumber)
        assertEquals(2, source.getMaxLoadedJungleBookPageNumIfExists(CONTENT, USER).blockingGet())
    }

    @Test
    fun bookIsLearnedOnlyWhenEveryPageIsLearned() {
        source.addOrReplaceJungleBookPage(page(1)).blockingAwait()
        source.addOrReplaceJungleBookPage(page(2)).blockingAwait()

        // Page 2 is still unlearned, so marking page 1 learned must report that the book is not
        // yet learned.
        assertFalse(source.updateLearningStatusAndCheckAllPagesLearned(CONTENT, USER, 1, true).blockingGet())
        assertTrue(source.updateLearningStatusAndCheckAllPagesLearned(CONTENT, USER, 2, true).blockingGet())

        source.setLearnedStatusNewForJungleBookPages(CONTENT, USER).blockingAwait()
        // After the reset, page 1 is unlearned again, so marking page 2 alone reports false.
        assertFalse(source.updateLearningStatusAndCheckAllPagesLearned(CONTENT, USER, 2, true).blockingGet())
    }

    @Test
    fun metadataAndTagsAreReplacedAndRemovedWithTheBook() {
        source.addOrReplaceJungleBookPage(page(1)).blockingAwait()
        source.addOrReplaceJungleBookPage(page(2)).blockingAwait()
        source.removeContentMetaDataAndInsertNew(CONTENT, USER, response(listOf(tag(1, "news"), tag(2, "tech")))).blockingAwait()
        source.removeContentMetaDataAndInsertNew(CONTENT, USER, response(listOf(tag(3, "sport")))).blockingAwait()

        // The second call replaced the first call's two tags, so only "sport" may remain.
        assertEquals(listOf("sport"), source.getListTags(CONTENT).blockingGet().map { it.tagTitle })
        val favorite = source.updateContentMetaDataFavorite(CONTENT, USER, 1).blockingGet()
        assertEquals(1, favorite.isFavorite)
        // The expected count is the 4 passed in, not the usersVoteCount of 3 from the stored
        // response.
        assertEquals(4, source.updateContentMetaDataUserVote(CONTENT, USER, 1, 4).blockingGet().usersVoteCount)

        source.removeAllJungleBookPagesWithContentMetadata(CONTENT, USER).blockingAwait()
        assertFalse(source.hasAllPagesLoadedForContentId(CONTENT, USER).blockingGet())
        // With the pages removed, no maximum page number is emitted at all.
        assertTrue(source.getMaxLoadedJungleBookPageNumIfExists(CONTENT, USER).isEmpty.blockingGet())
    }

    private fun tag(id: Int, title: String) = GetParsedTextContentResponse.Data.Tag(id, title)

    private fun response(tags: List<GetParsedTextContentResponse.Data.Tag>) = GetParsedTextContentResponse(
        GetParsedTextContentResponse.Data(
            parsedSentences = emptyList(), categoryType = "book", parsedTitle = emptyList(), title = "t",
            lastViewedPage = 1, pagesCount = 2, addedWords = emptyList(), pageLearningStatus = 0,
            learningStatus = 0, level = 1, listTags = tags, userVote = 0, usersVoteCount = 3, isFavorite = 0
        )
    )

    private companion object {
        const val CONTENT = 42L
        const val USER = 5
    }
}
