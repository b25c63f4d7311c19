/*
 * Supplies an IStaticJungleRepository by delegating to AppModule.provideStaticRepository, which
 * takes no arguments. The factory keeps no instance of its own, so each get() call runs the module
 * method again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IStaticJungleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideStaticRepositoryFactory implements Factory<IStaticJungleRepository> {
    private final AppModule module;

    public AppModule_ProvideStaticRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IStaticJungleRepository get() {
        return provideStaticRepository(module);
    }

    public static AppModule_ProvideStaticRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideStaticRepositoryFactory(module);
    }

    /**
     * A null return from the module method is turned into a NullPointerException by
     * checkNotNullFromProvides, so callers of get() never receive null.
     */
    public static IStaticJungleRepository provideStaticRepository(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideStaticRepository());
    }
}
