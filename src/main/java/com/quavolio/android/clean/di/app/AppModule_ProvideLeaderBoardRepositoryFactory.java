/*
 * Supplies an ILeaderBoardRepository built by AppModule.provideLeaderBoardRepository from a
 * BattlesApi, the LoginManager and app preferences. get() resolves the three providers on each
 * call and routes them through the static provideLeaderBoardRepository, which calls the module and
 * throws if it returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.api.BattlesApi;
import com.quavolio.modules.core.corerepository.ILeaderBoardRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLeaderBoardRepositoryFactory implements Factory<ILeaderBoardRepository> {
    private final AppModule module;
    /**
     * Provider of the BattlesApi passed as the first argument; managerProvider supplies the
     * LoginManager as the second.
     */
    private final Provider<BattlesApi> apiProvider;
    private final Provider<LoginManager> managerProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

    public AppModule_ProvideLeaderBoardRepositoryFactory(AppModule module, Provider<BattlesApi> apiProvider, Provider<LoginManager> managerProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.managerProvider = managerProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    }

    @Override
    public ILeaderBoardRepository get() {
        // Arguments are resolved left to right: BattlesApi, then LoginManager, then preferences.
        // An exception from an earlier provider skips the later ones.
        return provideLeaderBoardRepository(module, apiProvider.get(), managerProvider.get(), appPreferencesRepositoryProvider.get());
    }

    public static AppModule_ProvideLeaderBoardRepositoryFactory create(AppModule module, Provider<BattlesApi> apiProvider, Provider<LoginManager> managerProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        return new AppModule_ProvideLeaderBoardRepositoryFactory(module, apiProvider, managerProvider, appPreferencesRepositoryProvider);
    }

    public static ILeaderBoardRepository provideLeaderBoardRepository(AppModule instance, BattlesApi api, LoginManager manager, IAppPreferencesRepository appPreferencesRepository) {
        // Rejects a null from the module with NullPointerException, so the leaderboard repository
        // handed out is never null.
        return Preconditions.checkNotNullFromProvides(instance.provideLeaderBoardRepository(api, manager, appPreferencesRepository));
    }
}
