package com.quavolio.next.data.repository.dictionary

import com.quavolio.next.data.source.network.service.DictionaryService

class WordSearchRepositoryImpl(
    private val dictionaryService: DictionaryService,
) : WordSearchRepository
