/*
 * Supplies the sign-up flow graph: the coordinator, the login-side repository and interactors, a
 * Google API client container, and the navigation callbacks that feature screens call to report
 * events to the coordinator. Interactors get their repositories as positional constructor
 * arguments, and five of them depend on the ILoginExternalRepository binding from
 * providesRepositoryExternal. No method carries a scope annotation, so each request runs the
 * method again and returns a new object. That includes a separate coordinator for each navigation
 * callback that asks for one.
 */
package com.quavolio.modules.features.signup.di

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.AuthApi
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.data.network.api.RegistrationApi
import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationInteractor
import com.quavolio.android.clean.domain.interactors.ILoginInteractor
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor
import com.quavolio.android.clean.domain.interactors.impl.BindAccountInteractor
import com.quavolio.android.clean.domain.interactors.impl.FinishEmailRegistrationInteractor
import com.quavolio.android.clean.domain.interactors.impl.FinishRegistrationInteractor
import com.quavolio.android.clean.domain.interactors.impl.LoginInteractor
import com.quavolio.android.clean.domain.interactors.impl.RegistrationInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.IInterestsRepository
import com.quavolio.android.clean.repositories.ILoginExternalRepository
import com.quavolio.android.clean.repositories.ILoginRepository
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository
import com.quavolio.android.clean.repositories.IWelcomeChatRepository
import com.quavolio.android.clean.repositories.impl.LoginExternalRepository
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository
import com.quavolio.modules.core.corerepository.IUserStorageRepository
import com.quavolio.modules.core.network.GoogleApiClientContainer
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.data.repository.INativeLangRepository
import com.quavolio.modules.features.language_level.presentation.navigation.LanguageLevelNavigation
import com.quavolio.modules.features.language_locale.presentation.navigation.LanguageLocaleNavigation
import com.quavolio.modules.features.language_target.presentation.navigation.LanguageTargetNavigation
import com.quavolio.modules.features.personalplan.presentation.navigation.INavigationCallback
import com.quavolio.modules.features.quiz.domain.usecase.GetAvailableJungleQuizFlowNameUseCase
import com.quavolio.modules.features.signup.data.IDelayedRegistrationRepository
import com.quavolio.modules.features.signup.domain.DelayedRegistrationInteractor
import com.quavolio.modules.features.signup.domain.IDelayedRegistrationInteractor
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountSuccessDialog
import com.quavolio.modules.features.signup.presentation.delayedregistration.CreateTemporaryUserNavigation
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.next.data.repository.auth.AuthRepository
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Holds no state, and its methods read only their parameters.
 */
@Module
class SignUpFlowModule {

    /**
     * The coordinator gets lambdas, not values, so remote config, the quiz flow name and the
     * temporary-user flag are read each time it calls them. A missing login model counts as not
     * temporary. sendSurveyLevel stores the level code in the chat-level model, sends the survey
     * state on the IO scheduler and suspends until the first answer. Only an answer without an
     * error saves the level to preferences and yields true. An error in the stream, or a stream
     * that ends with no item, is thrown by awaitFirst instead of returned as false.
     */
    @Provides
    fun provideCoordinator(
        frcDataSource: RemoteConfigDataSource,
        appPreferencesRepository: IAppPreferencesRepository,
        remoteConfigRepository: RemoteConfigRepository,
        userNextRepository: UserNextProfileRepository,
        getAvailableJungleQuizFlowName: GetAvailableJungleQuizFlowNameUseCase,
        loginManager: LoginManager,
        welcomeChatLevelRepository: IChatWelcomeLevelRepository,
    ): SignUpFlowCoordinator = SignUpFlowCoordinator(
        appPreferencesRepository = appPreferencesRepository,
        isNewAppRegistration = { remoteConfigRepository.getAppRegistrationConfig().isNewApp },
        quizFlowName = { getAvailableJungleQuizFlowName() },
        userNextRepository = userNextRepository,
        isTemporaryUser = { loginManager.loginModel?.isTemporary == true },
        sendSurveyLevel = { levelCode ->
            welcomeChatLevelRepository.model.levelCode = levelCode
            val sent = !welcomeChatLevelRepository.sendSurveyState().subscribeOn(Schedulers.io()).awaitFirst().hasError()
            if (sent) appPreferencesRepository.userLevel = levelCode
            sent
        },
    )

    /**
     * Each request builds a new LoginExternalRepository. The login, registration, bind and both
     * finish-registration interactors each ask for one, so within one graph they hold separate
     * instances.
     */
    @Provides
    fun providesRepositoryExternal(
        loginApi: LoginApi,
        registrationApi: RegistrationApi,
        authApi: AuthApi,
        appPreferencesRepository: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        crashlyticsRepository: ICrashlyticsRepository,
    ): ILoginExternalRepository = LoginExternalRepository(
        loginApi, registrationApi, authApi, appPreferencesRepository, memoryWithDiskCacheSource, crashlyticsRepository
    )

    /**
     * The arguments are positional, so their order must match LoginInteractor's constructor.
     */
    @Provides
    fun provideLoginInteractor(
        loginRepository: ILoginRepository,
        authRepository: AuthRepository,
        userNextRepository: UserNextProfileRepository,
        repositoryExternal: ILoginExternalRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        welcomeRepository: IWelcomeChatRepository,
        welcomeChatLevelRepository: IChatWelcomeLevelRepository,
        configRepository: IConfigRepository,
        coreLocaleRepository: ICoreLocaleRepository,
        userStorageRepository: IUserStorageRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        crashlyticsRepository: ICrashlyticsRepository,
        languageRepository: ILanguageRepository,
    ): ILoginInteractor = LoginInteractor(
        loginRepository, authRepository, userNextRepository, repositoryExternal, appPreferencesRepository,
        welcomeRepository, welcomeChatLevelRepository, configRepository, coreLocaleRepository,
        userStorageRepository, memoryWithDiskCacheSource, crashlyticsRepository, languageRepository
    )

    /**
     * The argument order differs from the parameter order here, with userNextRepository third, and
     * must match RegistrationInteractor's constructor.
     */
    @Provides
    fun provideRegisterInteractor(
        loginRepository: ILoginRepository,
        repositoryExternal: ILoginExternalRepository,
        authRepository: AuthRepository,
        userNextRepository: UserNextProfileRepository,
        welcomeChatLevelRepository: IChatWelcomeLevelRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        configRepository: IConfigRepository,
        coreLocaleRepository: ICoreLocaleRepository,
        userStorageRepository: IUserStorageRepository,
        welcomeChainConfigRepository: IWelcomeChainConfigRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        crashlyticsRepository: ICrashlyticsRepository,
        languageRepository: ILanguageRepository,
    ): IRegistrationInteractor = RegistrationInteractor(
        loginRepository, repositoryExternal, userNextRepository, appPreferencesRepository,
        welcomeChatLevelRepository, configRepository, coreLocaleRepository, userStorageRepository,
        welcomeChainConfigRepository, memoryWithDiskCacheSource, crashlyticsRepository, languageRepository
    )

    /**
     * This is the only interactor in the module that takes the interests repository. The arguments
     * follow BindAccountInteractor's constructor order.
     */
    @Provides
    fun provideBindAccountInteractor(
        repositoryExternal: ILoginExternalRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        welcomeRepository: IWelcomeChatRepository,
        welcomeChatLevelRepository: IChatWelcomeLevelRepository,
        interestRepository: IInterestsRepository,
        welcomeChainConfigRepository: IWelcomeChainConfigRepository,
        userNextRepository: UserNextProfileRepository,
        languageRepository: ILanguageRepository,
    ): IBindAccountInteractor = BindAccountInteractor(
        repositoryExternal, appPreferencesRepository, welcomeRepository, welcomeChatLevelRepository,
        interestRepository, welcomeChainConfigRepository, userNextRepository, languageRepository
    )

    /**
     * This is the only interactor here that takes the Context, and the Context is passed first.
     */
    @Provides
    fun provideFinishEmailRegistrationInteractor(
        context: Context,
        loginRepository: ILoginRepository,
        repositoryExternal: ILoginExternalRepository,
        welcomeRepository: IWelcomeChatRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        nativeLangRepository: INativeLangRepository,
        userStorageRepository: IUserStorageRepository,
        crashlyticsRepository: ICrashlyticsRepository,
    ): IFinishRegistrationEmailInteractor = FinishEmailRegistrationInteractor(
        context, loginRepository, repositoryExternal, appPreferencesRepository, welcomeRepository,
        nativeLangRepository, userStorageRepository, crashlyticsRepository
    )

    /**
     * Takes the repositories of the e-mail variant except the Context and the welcome chat
     * repository, and adds the config repository.
     */
    @Provides
    fun provideFinishRegistrationInteractor(
        loginRepository: ILoginRepository,
        repositoryExternal: ILoginExternalRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        configRepository: IConfigRepository,
        nativeLangRepository: INativeLangRepository,
        userStorageRepository: IUserStorageRepository,
        crashlyticsRepository: ICrashlyticsRepository,
    ): IFinishRegistrationInteractor = FinishRegistrationInteractor(
        loginRepository, repositoryExternal, appPreferencesRepository, configRepository,
        nativeLangRepository, userStorageRepository, crashlyticsRepository
    )

    /**
     * Each requester gets its own new container, so no two requesters share it.
     */
    @Provides
    fun provideApiClientHolder(): GoogleApiClientContainer = GoogleApiClientContainer()

    /**
     * IDelayedRegistrationRepository is an interface not bound in this module, so the graph has to
     * obtain it through AppComponent.
     */
    @Provides
    fun provideDelayedRegistrationInteractor(
        configRepository: IConfigRepository,
        userStorageRepository: IUserStorageRepository,
        delayedRegistrationRepository: IDelayedRegistrationRepository,
        appPreferencesRepository: IAppPreferencesRepository,
    ): IDelayedRegistrationInteractor = DelayedRegistrationInteractor(
        configRepository, userStorageRepository, delayedRegistrationRepository, appPreferencesRepository
    )

    /**
     * Screens report a language level object, and only its code reaches the coordinator.
     */
    @Provides
    fun provideNavigationCallback(coordinator: SignUpFlowCoordinator): LanguageLevelNavigation =
        LanguageLevelNavigation { level -> coordinator.onLanguageLevelSelected(level.code) }

    /**
     * Carries no data and calls only onPlanLoaded. This binding also backs the component's
     * planLoaderNavigation.
     */
    @Provides
    fun providePlanLoadingNavigationCallback(coordinator: SignUpFlowCoordinator): INavigationCallback =
        INavigationCallback { coordinator.onPlanLoaded() }

    /**
     * Forwards the chosen language id to the coordinator unchanged.
     */
    @Provides
    fun provideLanguageLocaleNavigationCallback(coordinator: SignUpFlowCoordinator): LanguageLocaleNavigation =
        LanguageLocaleNavigation { langId -> coordinator.onLocaleSelected(langId) }

    /**
     * Combines two callbacks in one object: choosing the target language, and opening a quiz by
     * its flow name.
     */
    @Provides
    fun provideLanguageTargetNavigationCallback(coordinator: SignUpFlowCoordinator): LanguageTargetNavigation =
        LanguageTargetNavigation(
            onTargetLevelSelected = { coordinator.onTargetLanguageSelected() },
            onQuizOpen = { flowName -> coordinator.onQuizOpen(flowName) },
        )

    /**
     * Backs the component's createTemporaryUserNavigation and calls onTemporaryUserCreated with no
     * data.
     */
    @Provides
    fun provideDelayedRegistrationNavigationCallback(coordinator: SignUpFlowCoordinator): CreateTemporaryUserNavigation =
        CreateTemporaryUserNavigation { coordinator.onTemporaryUserCreated() }

    /**
     * Backs accountCreatedNavigation, so dismissing the success dialog calls
     * onSuccessDialogDismissed.
     */
    @Provides
    fun provideSuccessDialogNavigation(coordinator: SignUpFlowCoordinator): CreateAccountSuccessDialog.OnDismissListener =
        CreateAccountSuccessDialog.OnDismissListener { coordinator.onSuccessDialogDismissed() }
}
