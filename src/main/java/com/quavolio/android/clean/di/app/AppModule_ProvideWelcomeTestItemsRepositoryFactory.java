/*
 * Builds an IWelcomeTestItemsRepository from a WelcomeTestApi, an IWelcomeTestLocalSource and an
 * ITokenRepository through AppModule. The constructor keeps the three providers, and get()
 * resolves them in that order and passes them to the static helper. The helper calls
 * provideWelcomeTestItemsRepository and rejects a null result with a NullPointerException.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.WelcomeTestApi;
import com.quavolio.android.clean.repositories.ITokenRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository;
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWelcomeTestItemsRepositoryFactory implements Factory<IWelcomeTestItemsRepository> {
    private final AppModule module;
    private final Provider<WelcomeTestApi> welcomeTestApiProvider;
    private final Provider<IWelcomeTestLocalSource> localSourceProvider;
    /**
     * This is the only welcome test factory here that also takes an ITokenRepository.
     */
    private final Provider<ITokenRepository> tokenRepositoryProvider;

    public AppModule_ProvideWelcomeTestItemsRepositoryFactory(AppModule module, Provider<WelcomeTestApi> welcomeTestApiProvider, Provider<IWelcomeTestLocalSource> localSourceProvider, Provider<ITokenRepository> tokenRepositoryProvider) {
        this.module = module;
        this.welcomeTestApiProvider = welcomeTestApiProvider;
        this.localSourceProvider = localSourceProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    @Override
    public IWelcomeTestItemsRepository get() {
        // Every call requests all three values anew and runs the module method again; nothing is
        // stored between calls.
        return provideWelcomeTestItemsRepository(module, welcomeTestApiProvider.get(), localSourceProvider.get(), tokenRepositoryProvider.get());
    }

    public static AppModule_ProvideWelcomeTestItemsRepositoryFactory create(AppModule module, Provider<WelcomeTestApi> welcomeTestApiProvider, Provider<IWelcomeTestLocalSource> localSourceProvider, Provider<ITokenRepository> tokenRepositoryProvider) {
        return new AppModule_ProvideWelcomeTestItemsRepositoryFactory(module, welcomeTestApiProvider, localSourceProvider, tokenRepositoryProvider);
    }

    /**
     * The parameter order, API then local source then token repository, differs from the answered
     * question factory, which takes the local source first.
     */
    public static IWelcomeTestItemsRepository provideWelcomeTestItemsRepository(AppModule instance, WelcomeTestApi welcomeTestApi, IWelcomeTestLocalSource localSource, ITokenRepository tokenRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideWelcomeTestItemsRepository(welcomeTestApi, localSource, tokenRepository));
    }
}
