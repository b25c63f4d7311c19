package com.quavolio.next.domain.stories

import com.quavolio.next.data.repository.stories.StoriesRepository
import javax.inject.Inject

/** Refreshes the blocks after stories were watched: a block whose stories are all viewed is viewed. */
class UpdateStoriesBlocksUseCase @Inject constructor(
    private val repository: StoriesRepository
) {
    suspend operator fun invoke() = repository.updateStoriesBlocks()
}
