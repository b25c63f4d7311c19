/*
 * Supplies an ISelectedWordRepository from AppModule.provideSelectedWordRepository, which takes no
 * arguments, so the factory's only state is the module.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.corerepository.ISelectedWordRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSelectedWordRepositoryFactory implements Factory<ISelectedWordRepository> {
    private final AppModule module;

    public AppModule_ProvideSelectedWordRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ISelectedWordRepository get() {
        return provideSelectedWordRepository(module);
    }

    public static AppModule_ProvideSelectedWordRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideSelectedWordRepositoryFactory(module);
    }

    public static ISelectedWordRepository provideSelectedWordRepository(AppModule instance) {
        // Every call invokes the module method again and throws NullPointerException if it returns
        // null; no instance is kept here.
        return Preconditions.checkNotNullFromProvides(instance.provideSelectedWordRepository());
    }
}
