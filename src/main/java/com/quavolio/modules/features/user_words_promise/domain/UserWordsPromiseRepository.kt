package com.quavolio.modules.features.user_words_promise.domain

import com.quavolio.modules.core.api.UserProfileApi

class UserWordsPromiseRepository(private val profileApi: UserProfileApi) : IUserWordsPromiseRepository
