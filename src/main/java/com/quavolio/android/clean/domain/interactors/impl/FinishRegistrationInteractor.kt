/*
 * Implements IFinishRegistrationInteractor, which declares no members, so the class has no body.
 * It takes seven repositories through its constructor, covering login, external login, app
 * preferences, config, native language, user storage and crash reporting. Everything it holds is
 * private and fixed at construction.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.domain.interactors.IFinishRegistrationInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.ILoginExternalRepository
import com.quavolio.android.clean.repositories.ILoginRepository
import com.quavolio.modules.core.corerepository.IUserStorageRepository
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.language.data.repository.INativeLangRepository

class FinishRegistrationInteractor(
    private val loginRepository: ILoginRepository,
    private val repositoryExternal: ILoginExternalRepository,
    private val appPreferencesRepository: IAppPreferencesRepository,
    private val configRepository: IConfigRepository,
    private val nativeLangRepository: INativeLangRepository,
    private val userStorageRepository: IUserStorageRepository,
    private val crashlyticsRepository: ICrashlyticsRepository
) : IFinishRegistrationInteractor
