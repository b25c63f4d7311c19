/*
 * Provides an IInterestsRepository built by AppModule from an InterestsApi. get() resolves the API
 * provider and delegates to the static provideInterestsRepository, which checks the module's
 * result for null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.InterestsApi;
import com.quavolio.android.clean.repositories.IInterestsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideInterestsRepositoryFactory implements Factory<IInterestsRepository> {
    private final AppModule module;
    private final Provider<InterestsApi> interestsApiProvider;

    public AppModule_ProvideInterestsRepositoryFactory(AppModule module, Provider<InterestsApi> interestsApiProvider) {
        this.module = module;
        this.interestsApiProvider = interestsApiProvider;
    }

    @Override
    public IInterestsRepository get() {
        // The module is called again on every get(); whether the InterestsApi is shared depends on
        // the provider passed in.
        return provideInterestsRepository(module, interestsApiProvider.get());
    }

    public static AppModule_ProvideInterestsRepositoryFactory create(AppModule module, Provider<InterestsApi> interestsApiProvider) {
        return new AppModule_ProvideInterestsRepositoryFactory(module, interestsApiProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds the module and the API.
     */
    public static IInterestsRepository provideInterestsRepository(AppModule instance, InterestsApi interestsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideInterestsRepository(interestsApi));
    }
}
