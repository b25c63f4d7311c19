package com.quavolio.modules.features.progressmap.data

import android.content.Context
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.core.api.ProgressMapApi
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao

class ProgressMapRepository(
    private val progressMapApi: ProgressMapApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val context: Context,
    private val dashboardTaskDao: DashboardTaskDao,
    private val userApi: UserProfileApi,
) : IProgressMapRepository
