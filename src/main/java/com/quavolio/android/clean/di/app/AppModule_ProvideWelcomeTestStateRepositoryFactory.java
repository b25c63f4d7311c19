/*
 * Builds an IWelcomeTestStateRepository from an IWelcomeTestLocalSource through AppModule. get()
 * resolves the local source and calls the static helper, which passes it to
 * provideWelcomeTestStateRepository and throws a NullPointerException when the module returns
 * null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository;
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWelcomeTestStateRepositoryFactory implements Factory<IWelcomeTestStateRepository> {
    private final AppModule module;
    /**
     * The only dependency; it is read on every get(), not at construction.
     */
    private final Provider<IWelcomeTestLocalSource> localSourceProvider;

    public AppModule_ProvideWelcomeTestStateRepositoryFactory(AppModule module, Provider<IWelcomeTestLocalSource> localSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
    }

    @Override
    public IWelcomeTestStateRepository get() {
        return provideWelcomeTestStateRepository(module, localSourceProvider.get());
    }

    public static AppModule_ProvideWelcomeTestStateRepositoryFactory create(AppModule module, Provider<IWelcomeTestLocalSource> localSourceProvider) {
        return new AppModule_ProvideWelcomeTestStateRepositoryFactory(module, localSourceProvider);
    }

    /**
     * Returns the module's value unchanged once it is known to be non-null.
     */
    public static IWelcomeTestStateRepository provideWelcomeTestStateRepository(AppModule instance, IWelcomeTestLocalSource localSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideWelcomeTestStateRepository(localSource));
    }
}
