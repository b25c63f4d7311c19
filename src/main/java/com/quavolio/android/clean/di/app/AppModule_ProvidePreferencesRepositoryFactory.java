/*
 * Wraps a Jetpack DataStore of Preferences into a PreferencesRepository by passing the DataStore
 * supplied by its provider to AppModule.providePreferencesRepository.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.quavolio.next.data.repository.preferences.PreferencesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
    private final AppModule module;
    /**
     * Typed as DataStore<Preferences>, so only a preferences DataStore binding satisfies it; the
     * DataStore<PromoBanner> used by the promo banner factory is a different type and so a
     * separate binding.
     */
    private final Provider<DataStore<Preferences>> dataStoreProvider;

    public AppModule_ProvidePreferencesRepositoryFactory(AppModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public PreferencesRepository get() {
        return providePreferencesRepository(module, dataStoreProvider.get());
    }

    public static AppModule_ProvidePreferencesRepositoryFactory create(AppModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
        return new AppModule_ProvidePreferencesRepositoryFactory(module, dataStoreProvider);
    }

    public static PreferencesRepository providePreferencesRepository(AppModule instance, DataStore<Preferences> dataStore) {
        // The DataStore is resolved on every get(), and the module result must not be null,
        // otherwise NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(dataStore));
    }
}
