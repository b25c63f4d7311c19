package com.quavolio.android.clean.presentation.navigation

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.corerepository.ICourseRepository
import com.quavolio.modules.features.user_profile.data.IAutologinRepository

/**
 * The application-wide deep-link router, built by AppModule from the autologin and course
 * repositories and the preferences.
 */
class DeepLinkRoutingManager(
    private val autologinRepository: IAutologinRepository,
    private val courseRepository: ICourseRepository,
    private val preferencesRepository: IAppPreferencesRepository
) : IDeepLinkRoutingManager
