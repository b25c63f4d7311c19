/*
 * Supplies the IAppPreferencesRepository binding through AppModule.provideAppPreferencesDataStore,
 * called anew on every get(). The factory keeps only the module and caches no repository.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAppPreferencesDataStoreFactory implements Factory<IAppPreferencesRepository> {
    private final AppModule module;

    public AppModule_ProvideAppPreferencesDataStoreFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IAppPreferencesRepository get() {
        return provideAppPreferencesDataStore(module);
    }

    public static AppModule_ProvideAppPreferencesDataStoreFactory create(AppModule module) {
        return new AppModule_ProvideAppPreferencesDataStoreFactory(module);
    }

    /**
     * Static, so any AppModule instance works without building the factory.
     */
    public static IAppPreferencesRepository provideAppPreferencesDataStore(AppModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesDataStore());
    }
}
