/*
 * Supplies a LanguageLevelsRepository by passing a Context from its provider to
 * AppModule.provideLanguageLevelsRepository. get() resolves the Context on each call, and the
 * static method rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.next.data.repository.language_level.LanguageLevelsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLanguageLevelsRepositoryFactory implements Factory<LanguageLevelsRepository> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideLanguageLevelsRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LanguageLevelsRepository get() {
        // No result is kept, so each call fetches the Context from the provider and asks the
        // module again.
        return provideLanguageLevelsRepository(module, contextProvider.get());
    }

    public static AppModule_ProvideLanguageLevelsRepositoryFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideLanguageLevelsRepositoryFactory(module, contextProvider);
    }

    public static LanguageLevelsRepository provideLanguageLevelsRepository(AppModule instance, Context context) {
        // A null from the module throws NullPointerException here instead of reaching the
        // consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideLanguageLevelsRepository(context));
    }
}
