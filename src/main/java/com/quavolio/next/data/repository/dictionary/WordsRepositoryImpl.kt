package com.quavolio.next.data.repository.dictionary

import com.quavolio.next.data.source.database.dao.WordDao
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao
import com.quavolio.next.data.source.network.service.DictionaryService

class WordsRepositoryImpl(
    private val dictionaryService: DictionaryService,
    private val wordDao: WordDao,
    private val wordRemoteKeyDao: WordRemoteKeyDao,
) : WordsRepository
