/*
 * Supplies the ICurrentStartedPurchasesRepository by giving
 * AppModule.provideCurrentPurchaseRepository an IAppPreferencesRepository and a Gson instance.
 * Both come from providers when get() runs.
 */
package com.quavolio.android.clean.di.app;

import com.google.gson.Gson;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCurrentPurchaseRepositoryFactory implements Factory<ICurrentStartedPurchasesRepository> {
    private final AppModule module;
    private final Provider<IAppPreferencesRepository> repositoryProvider;
    /**
     * The Gson instance comes from the graph's own binding and is not created in this factory.
     */
    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideCurrentPurchaseRepositoryFactory(AppModule module, Provider<IAppPreferencesRepository> repositoryProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ICurrentStartedPurchasesRepository get() {
        // Preferences are resolved before Gson. Both are fetched again on each call, and this
        // factory caches neither.
        return provideCurrentPurchaseRepository(module, repositoryProvider.get(), gsonProvider.get());
    }

    public static AppModule_ProvideCurrentPurchaseRepositoryFactory create(AppModule module, Provider<IAppPreferencesRepository> repositoryProvider, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideCurrentPurchaseRepositoryFactory(module, repositoryProvider, gsonProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; a null result still throws a
     * NullPointerException.
     */
    public static ICurrentStartedPurchasesRepository provideCurrentPurchaseRepository(AppModule instance, IAppPreferencesRepository repository, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.provideCurrentPurchaseRepository(repository, gson));
    }
}
