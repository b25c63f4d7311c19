/*
 * Creates an IFileRepository by passing a FileRepositoryApi to AppModule.provideFileRepository.
 * The API is held as a Provider and requested from it at each get(), so the factory keeps no API
 * or repository instance between calls.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.FileRepositoryApi;
import com.quavolio.android.clean.repositories.IFileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFileRepositoryFactory implements Factory<IFileRepository> {
    private final AppModule module;
    private final Provider<FileRepositoryApi> apiProvider;

    public AppModule_ProvideFileRepositoryFactory(AppModule module, Provider<FileRepositoryApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public IFileRepository get() {
        // The API is resolved before the module runs; if its provider throws, no repository is
        // built.
        return provideFileRepository(module, apiProvider.get());
    }

    public static AppModule_ProvideFileRepositoryFactory create(AppModule module, Provider<FileRepositoryApi> apiProvider) {
        return new AppModule_ProvideFileRepositoryFactory(module, apiProvider);
    }

    public static IFileRepository provideFileRepository(AppModule instance, FileRepositoryApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileRepository(api));
    }
}
