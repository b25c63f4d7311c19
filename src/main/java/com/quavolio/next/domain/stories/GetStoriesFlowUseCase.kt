/*
 * Passes the stories repository's storiesFlow through unchanged; invoke reads the property on each
 * call and adds no mapping or filtering.
 */
package com.quavolio.next.domain.stories

import com.quavolio.next.core.model.stories.StoriesBlock
import com.quavolio.next.data.repository.stories.StoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The blocks of stories, each time they change. */
class GetStoriesFlowUseCase @Inject constructor(
    private val repository: StoriesRepository
) {
    operator fun invoke(): Flow<List<StoriesBlock>> = repository.storiesFlow
}
