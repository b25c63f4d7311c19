package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.WelcomeTestApi
import com.quavolio.android.clean.repositories.ITokenRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource

class WelcomeTestItemsRepository(
    private val welcomeTestApi: WelcomeTestApi,
    private val localSource: IWelcomeTestLocalSource,
    private val tokenRepository: ITokenRepository
) : IWelcomeTestItemsRepository
