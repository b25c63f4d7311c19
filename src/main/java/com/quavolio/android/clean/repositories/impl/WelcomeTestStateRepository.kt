package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource

class WelcomeTestStateRepository(private val localSource: IWelcomeTestLocalSource) : IWelcomeTestStateRepository
