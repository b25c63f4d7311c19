package com.quavolio.next.data.repository.dictionary

import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao
import com.quavolio.next.data.source.network.service.DictionaryService

class DictionaryStatisticsRepositoryImpl(
    private val statisticsDao: DictionaryStatisticsDao,
    private val dictionaryService: DictionaryService,
    private val studyWidgetStatisticsDao: StudyWidgetStatisticsDao,
) : DictionaryStatisticsRepository
