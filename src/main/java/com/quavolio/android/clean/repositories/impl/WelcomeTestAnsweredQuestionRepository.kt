package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.WelcomeTestApi
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource

class WelcomeTestAnsweredQuestionRepository(
    private val localSource: IWelcomeTestLocalSource,
    private val welcomeTestApi: WelcomeTestApi
) : IWelcomeTestAnsweredQuestionRepository
