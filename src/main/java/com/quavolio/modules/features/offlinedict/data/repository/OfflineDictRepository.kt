package com.quavolio.modules.features.offlinedict.data.repository

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.core.api.FileApi
import com.quavolio.android.clean.repositories.IAppPreferencesRepository

class OfflineDictRepository(
    private val context: Context,
    private val api: FileApi,
    private val manager: LoginManager,
    private val pref: IAppPreferencesRepository
) : IOfflineDictRepository
