/*
 * Supplies an ICoreLocaleRepository built by AppModule.provideCoreLocaleRepository from an
 * IWelcomeChainConfigRepository. The locale binding therefore depends on the welcome-chain
 * configuration binding.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository;
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCoreLocaleRepositoryFactory implements Factory<ICoreLocaleRepository> {
    private final AppModule module;
    private final Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider;

    /**
     * Stores the provider without calling it, so the config repository is not created until the
     * first get().
     */
    public AppModule_ProvideCoreLocaleRepositoryFactory(AppModule module, Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider) {
        this.module = module;
        this.welcomeChainConfigRepositoryProvider = welcomeChainConfigRepositoryProvider;
    }

    @Override
    public ICoreLocaleRepository get() {
        // Requests the config repository from its provider on each call and passes it straight to
        // the module.
        return provideCoreLocaleRepository(module, welcomeChainConfigRepositoryProvider.get());
    }

    public static AppModule_ProvideCoreLocaleRepositoryFactory create(AppModule module, Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider) {
        return new AppModule_ProvideCoreLocaleRepositoryFactory(module, welcomeChainConfigRepositoryProvider);
    }

    public static ICoreLocaleRepository provideCoreLocaleRepository(AppModule instance, IWelcomeChainConfigRepository welcomeChainConfigRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoreLocaleRepository(welcomeChainConfigRepository));
    }
}
