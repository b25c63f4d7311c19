/*
 * Builds an ITranslateRepository from a TranslateApi by calling AppModule's
 * provideTranslateRepository. The instance get() pulls the API from its provider and hands both
 * values to the static helper, which callers that already hold a TranslateApi can also use
 * directly.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.TranslateApi;
import com.quavolio.android.clean.repositories.ITranslateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTranslateRepositoryFactory implements Factory<ITranslateRepository> {
    private final AppModule module;
    private final Provider<TranslateApi> translateApiProvider;

    public AppModule_ProvideTranslateRepositoryFactory(AppModule module, Provider<TranslateApi> translateApiProvider) {
        this.module = module;
        this.translateApiProvider = translateApiProvider;
    }

    @Override
    public ITranslateRepository get() {
        // No result is kept, so every call asks the provider again and runs the module method
        // anew.
        return provideTranslateRepository(module, translateApiProvider.get());
    }

    public static AppModule_ProvideTranslateRepositoryFactory create(AppModule module, Provider<TranslateApi> translateApiProvider) {
        return new AppModule_ProvideTranslateRepositoryFactory(module, translateApiProvider);
    }

    public static ITranslateRepository provideTranslateRepository(AppModule instance, TranslateApi translateApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideTranslateRepository(translateApi));
    }
}
