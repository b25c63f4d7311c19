package com.quavolio.next.data.repository.stories

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.stories.StoriesBlock
import kotlinx.coroutines.flow.Flow

/** The blocks of stories shown on the study screen. */
interface StoriesRepository {
    /** The last loaded blocks; empty until the first load. */
    val storiesFlow: Flow<List<StoriesBlock>>

    /** Loads the blocks from the server into [storiesFlow]. */
    suspend fun loadStories(): Result<Unit>

    /** Emits the blocks again, each viewed once all its stories are viewed. */
    suspend fun updateStoriesBlocks()

    /** Tells the server the story [storyId] was seen. */
    suspend fun markStoryViewed(storyId: Long): Result<Unit>
}
