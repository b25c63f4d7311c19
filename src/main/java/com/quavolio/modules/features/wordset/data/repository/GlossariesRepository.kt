package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.corerepository.IGlossaryRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao

/**
 * Glossaries (phrase sets) of the catalog.
 */
class GlossariesRepository(
    private val api: DictionaryApi,
    private val manager: LoginManager,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val wordSetGlobalEntityDao: WordSetGlobalEntityDao,
    private val wordsetRepository: IWordsetsRepository
) : IGlossaryRepository
