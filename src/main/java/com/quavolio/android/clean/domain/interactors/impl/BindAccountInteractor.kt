package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.IInterestsRepository
import com.quavolio.android.clean.repositories.ILoginExternalRepository
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository
import com.quavolio.android.clean.repositories.IWelcomeChatRepository
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository

class BindAccountInteractor(
    private val repositoryExternal: ILoginExternalRepository,
    private val appPreferencesRepository: IAppPreferencesRepository,
    private val welcomeRepository: IWelcomeChatRepository,
    private val welcomeChatLevelRepository: IChatWelcomeLevelRepository,
    private val interestRepository: IInterestsRepository,
    private val welcomeChainConfigRepository: IWelcomeChainConfigRepository,
    private val userNextRepository: UserNextProfileRepository,
    private val languageRepository: ILanguageRepository
) : IBindAccountInteractor
