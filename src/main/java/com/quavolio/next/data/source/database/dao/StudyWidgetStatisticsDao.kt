package com.quavolio.next.data.source.database.dao

import androidx.room.Dao

@Dao
interface StudyWidgetStatisticsDao
