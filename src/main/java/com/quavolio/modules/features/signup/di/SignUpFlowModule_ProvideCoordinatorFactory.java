/*
 * Dagger Factory that builds SignUpFlowCoordinator. It stores one Provider per parameter of
 * SignUpFlowModule.provideCoordinator. Each get() resolves all of them and passes the values, with
 * the module, to the static provideCoordinator, which checks that the result is not null. No
 * instance is kept, so each get() builds a new coordinator with new lambdas.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.modules.features.quiz.domain.usecase.GetAvailableJungleQuizFlowNameUseCase;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * As a Provider, this object is asked through get() once for each coordinator needed.
 */
public final class SignUpFlowModule_ProvideCoordinatorFactory implements Factory<SignUpFlowCoordinator> {
    private final SignUpFlowModule module;
    private final Provider<RemoteConfigDataSource> frcDataSourceProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<UserNextProfileRepository> userNextRepositoryProvider;
    private final Provider<GetAvailableJungleQuizFlowNameUseCase> getAvailableJungleQuizFlowNameProvider;
    /**
     * The coordinator's temporary-user lambda reads the login model of the LoginManager resolved
     * here.
     */
    private final Provider<LoginManager> loginManagerProvider;
    /**
     * Its model receives the survey level code each time the coordinator sends a level.
     */
    private final Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider;

    /**
     * Only stores the providers, and none of them is called until get().
     */
    public SignUpFlowModule_ProvideCoordinatorFactory(SignUpFlowModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<UserNextProfileRepository> userNextRepositoryProvider, Provider<GetAvailableJungleQuizFlowNameUseCase> getAvailableJungleQuizFlowNameProvider, Provider<LoginManager> loginManagerProvider, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider) {
        this.module = module;
        this.frcDataSourceProvider = frcDataSourceProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.userNextRepositoryProvider = userNextRepositoryProvider;
        this.getAvailableJungleQuizFlowNameProvider = getAvailableJungleQuizFlowNameProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.welcomeChatLevelRepositoryProvider = welcomeChatLevelRepositoryProvider;
    }

    @Override
    public SignUpFlowCoordinator get() {
        // Every Provider runs in parameter order on each call, including those for the
        // repositories that the coordinator's lambdas use later.
        return provideCoordinator(module, frcDataSourceProvider.get(), appPreferencesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userNextRepositoryProvider.get(), getAvailableJungleQuizFlowNameProvider.get(), loginManagerProvider.get(), welcomeChatLevelRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor.
     */
    public static SignUpFlowModule_ProvideCoordinatorFactory create(SignUpFlowModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<UserNextProfileRepository> userNextRepositoryProvider, Provider<GetAvailableJungleQuizFlowNameUseCase> getAvailableJungleQuizFlowNameProvider, Provider<LoginManager> loginManagerProvider, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider) {
        return new SignUpFlowModule_ProvideCoordinatorFactory(module, frcDataSourceProvider, appPreferencesRepositoryProvider, remoteConfigRepositoryProvider, userNextRepositoryProvider, getAvailableJungleQuizFlowNameProvider, loginManagerProvider, welcomeChatLevelRepositoryProvider);
    }

    /**
     * Builds a coordinator from ready values and throws NullPointerException if provideCoordinator
     * returns null.
     */
    public static SignUpFlowCoordinator provideCoordinator(SignUpFlowModule instance, RemoteConfigDataSource frcDataSource, IAppPreferencesRepository appPreferencesRepository, RemoteConfigRepository remoteConfigRepository, UserNextProfileRepository userNextRepository, GetAvailableJungleQuizFlowNameUseCase getAvailableJungleQuizFlowName, LoginManager loginManager, IChatWelcomeLevelRepository welcomeChatLevelRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoordinator(frcDataSource, appPreferencesRepository, remoteConfigRepository, userNextRepository, getAvailableJungleQuizFlowName, loginManager, welcomeChatLevelRepository));
    }
}
