/*
 * Declares the IDashboardTypeRepository implementation, built from the recommendations and user
 * profile APIs, the login manager, the dashboard task DAO, promiseRepository, the premium
 * suggestion type repository, a memory-with-disk cache and the app preferences.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.RecommendationsApi
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IDashboardTypeRepository
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository

/**
 * The class has no body: the constructor only stores its eight collaborators as private
 * properties, so whatever the interface declares must already have default bodies there.
 */
class DashboardTypeRepository(
    private val api: RecommendationsApi,
    private val userProfileApi: UserProfileApi,
    private val loginManager: LoginManager,
    private val daoDashboard: DashboardTaskDao,
    private val promiseRepository: IProgressMapRepository,
    private val premiumSuggestionTypeRepository: IPremiumSuggestionTypeRepository,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val appPreferencesRepository: IAppPreferencesRepository
) : IDashboardTypeRepository
