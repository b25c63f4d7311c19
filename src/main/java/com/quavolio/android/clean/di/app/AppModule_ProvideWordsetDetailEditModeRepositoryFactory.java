/*
 * Supplies an IWordsetDetailEditModeRepository for Dagger, built by AppModule from the dictionary
 * API alone. get() pulls the API from its provider, and the static helper calls the module and
 * rejects null. Each get() produces a new result, because the factory stores nothing but its two
 * references.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.features.wordset.data.repository.IWordsetDetailEditModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWordsetDetailEditModeRepositoryFactory implements Factory<IWordsetDetailEditModeRepository> {
    private final AppModule module;
    private final Provider<DictionaryApi> apiProvider;

    public AppModule_ProvideWordsetDetailEditModeRepositoryFactory(AppModule module, Provider<DictionaryApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public IWordsetDetailEditModeRepository get() {
        // The API provider is asked again on every call.
        return provideWordsetDetailEditModeRepository(module, apiProvider.get());
    }

    public static AppModule_ProvideWordsetDetailEditModeRepositoryFactory create(AppModule module, Provider<DictionaryApi> apiProvider) {
        return new AppModule_ProvideWordsetDetailEditModeRepositoryFactory(module, apiProvider);
    }

    public static IWordsetDetailEditModeRepository provideWordsetDetailEditModeRepository(AppModule instance, DictionaryApi api) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideWordsetDetailEditModeRepository(api));
    }
}
