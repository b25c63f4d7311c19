package com.quavolio.next.domain.stories

import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.stories.StoriesRepository
import javax.inject.Inject

/** Loads the blocks of stories from the server. */
class LoadStoriesUseCase @Inject constructor(
    private val repository: StoriesRepository
) {
    suspend operator fun invoke(): Result<Unit> = repository.loadStories()
}
