/*
 * Loads blocks of stories from the server into an in-memory state flow. It maps DTOs with empty
 * strings for missing text and null for missing or unreadable dates, and reports viewed stories
 * back. updateStoriesBlocks recomputes only each block's viewed flag from its items.
 * markStoryViewed talks to the server and leaves the flow unchanged.
 */
package com.quavolio.next.data.repository.stories

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.stories.StoriesBlock
import com.quavolio.next.core.model.stories.StoriesItem
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.network.dto.stories.StoriesBlockDto
import com.quavolio.next.data.source.network.dto.stories.StoriesItemDto
import com.quavolio.next.data.source.network.dto.stories.ViewedStoryRequestDto
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.StoriesService
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StoriesRepositoryImpl(
    private val storiesService: StoriesService,
) : StoriesRepository {

    /**
     * Starts empty and holds the last successful load; a failed load leaves it unchanged.
     */
    private val stories = MutableStateFlow<List<StoriesBlock>>(emptyList())

    /**
     * The same StateFlow instance, so a new collector gets the current list at once.
     */
    override val storiesFlow: Flow<List<StoriesBlock>> = stories

    override suspend fun loadStories(): Result<Unit> =
        when (val result = storiesService.getStories()) {
            is ApiResult.Success -> {
                // A missing item list becomes empty and replaces whatever was loaded before.
                stories.value = result.value.items.orEmpty().map { it.asStoriesBlock() }
                Result.Success(Unit)
            }
            else -> result.asResultError()
        }

    override suspend fun updateStoriesBlocks() {
        // update retries the lambda if the value changed meanwhile, so a concurrent load isn't
        // overwritten with stale blocks. A block with no items counts as viewed, because all on an
        // empty list is true.
        stories.update { blocks ->
            blocks.map { block -> block.copy(isViewed = block.storiesItems.all { it.isViewed }) }
        }
    }

    /**
     * The item's isViewed in storiesFlow stays as loaded until the next loadStories.
     */
    override suspend fun markStoryViewed(storyId: Long): Result<Unit> =
        when (val result = storiesService.setStoryViewed(ViewedStoryRequestDto(storyId))) {
            is ApiResult.Success -> Result.Success(Unit)
            else -> result.asResultError()
        }

    /**
     * Each item is given its block's internalName, or an empty string when that is missing.
     */
    private fun StoriesBlockDto.asStoriesBlock() = StoriesBlock(
        imageUrl = imageUrl.orEmpty(),
        title = title.orEmpty(),
        internalName = internalName.orEmpty(),
        startDate = startDate.asDate(),
        finishDate = finishDate.asDate(),
        type = type.orEmpty(),
        isAutoShow = isAutoShow,
        autoShowedDate = autoShowedDate.asDate(),
        blockId = blockId,
        isViewed = isViewed,
        storiesItems = storiesItems.orEmpty().map { it.asStoriesItem(internalName.orEmpty()) },
    )

    private fun StoriesItemDto.asStoriesItem(internalBlockName: String) = StoriesItem(
        name = name.orEmpty(),
        blockId = blockId,
        internalBlockName = internalBlockName,
        imageUrl = imageUrl.orEmpty(),
        duration = duration,
        isButtonShowed = isButtonShowed,
        buttonText = buttonText.orEmpty(),
        buttonRedirectUrl = buttonRedirectUrl.orEmpty(),
        buttonColor = buttonColor.orEmpty(),
        buttonTextColor = buttonTextColor.orEmpty(),
        id = id,
        userId = userId,
        isViewed = isViewed,
        viewedDate = viewedDate.asDate(),
    )

    /** A server date such as "2024-03-01T10:00:00"; null when absent or unreadable. */
    private fun String?.asDate(): Date? = this?.let {
        // Parsed in the device's default time zone, since none is set. parse reads a leading match
        // and ignores the rest, so "2024-03-01T10:00:00Z" parses with the Z ignored.
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(it)
        } catch (e: ParseException) {
            // Only ParseException is turned into null; other exceptions propagate.
            null
        }
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
