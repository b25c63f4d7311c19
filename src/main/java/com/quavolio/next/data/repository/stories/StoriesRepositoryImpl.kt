package com.quavolio.next.data.repository.stories

import com.quavolio.next.data.source.network.service.StoriesService

class StoriesRepositoryImpl(
    private val storiesService: StoriesService,
) : StoriesRepository
