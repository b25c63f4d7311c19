package com.quavolio.modules.features.signup.data

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.api.UserProfileApi

class DelayedRegistrationRepository(
    private val context: Context,
    private val loginManager: LoginManager,
    private val loginApi: LoginApi,
    private val userProfileApi: UserProfileApi,
    private val appPreferencesRepository: IAppPreferencesRepository
) : IDelayedRegistrationRepository
