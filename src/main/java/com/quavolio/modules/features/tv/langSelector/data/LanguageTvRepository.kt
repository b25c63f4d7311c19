/*
 * Holds the profile API and login manager for the TV language choice; its interface declares no
 * members.
 */
package com.quavolio.modules.features.tv.langSelector.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.core.api.UserProfileApi

class LanguageTvRepository(
    private val api: UserProfileApi,
    private val loginManager: LoginManager
) : ILanguageTvRepository
