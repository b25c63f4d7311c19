/*
 * Builds an ITvLevelRepository from an IChatWelcomeLevelRepository and an
 * IAppPreferencesRepository through AppModule. The two providers are held from construction and
 * resolved on each get(). Their values go, with the module, to a static helper that calls the
 * module and rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.modules.features.tv.levelSelector.data.ITvLevelRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTvLevelRepositoryFactory implements Factory<ITvLevelRepository> {
    private final AppModule module;
    /**
     * Supplies the first argument to the module method; prefProvider supplies the second, and the
     * static helper keeps that order.
     */
    private final Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider;
    private final Provider<IAppPreferencesRepository> prefProvider;

    public AppModule_ProvideTvLevelRepositoryFactory(AppModule module, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider, Provider<IAppPreferencesRepository> prefProvider) {
        this.module = module;
        this.welcomeChatLevelRepositoryProvider = welcomeChatLevelRepositoryProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public ITvLevelRepository get() {
        // Java evaluates arguments left to right, so the welcome chat level repository is obtained
        // before the preferences; if either provider throws, the module method is never reached.
        return provideTvLevelRepository(module, welcomeChatLevelRepositoryProvider.get(), prefProvider.get());
    }

    public static AppModule_ProvideTvLevelRepositoryFactory create(AppModule module, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider, Provider<IAppPreferencesRepository> prefProvider) {
        return new AppModule_ProvideTvLevelRepositoryFactory(module, welcomeChatLevelRepositoryProvider, prefProvider);
    }

    public static ITvLevelRepository provideTvLevelRepository(AppModule instance, IChatWelcomeLevelRepository welcomeChatLevelRepository, IAppPreferencesRepository pref) {
        return Preconditions.checkNotNullFromProvides(instance.provideTvLevelRepository(welcomeChatLevelRepository, pref));
    }
}
