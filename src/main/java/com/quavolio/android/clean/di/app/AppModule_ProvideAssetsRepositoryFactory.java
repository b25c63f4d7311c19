/*
 * Supplies the IAssetsRepository binding by calling AppModule.provideAssetsRepository on every
 * get(). Only the module is held, so nothing is cached between calls.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IAssetsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAssetsRepositoryFactory implements Factory<IAssetsRepository> {
    private final AppModule module;

    public AppModule_ProvideAssetsRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IAssetsRepository get() {
        return provideAssetsRepository(module);
    }

    public static AppModule_ProvideAssetsRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideAssetsRepositoryFactory(module);
    }

    /**
     * Static, so any AppModule instance can be used directly.
     */
    public static IAssetsRepository provideAssetsRepository(AppModule instance) {
        // A null return from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAssetsRepository());
    }
}
