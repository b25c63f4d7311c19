package com.quavolio.modules.features.dashboard.data

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.api.RecommendationsApi
import com.quavolio.modules.core.corerepository.IRecommendationsRepository
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository

class RecommendationsRepository(
    private val api: RecommendationsApi,
    private val manager: LoginManager,
    private val context: Context,
    private val dashboardTaskDao: DashboardTaskDao,
    private val progressMapRepository: IProgressMapRepository,
) : IRecommendationsRepository
