package com.quavolio.modules.features.user_profile.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.core.api.UserProfileApi

class AutologinRepository(
    private val profileApi: UserProfileApi,
    private val loginManager: LoginManager,
) : IAutologinRepository
