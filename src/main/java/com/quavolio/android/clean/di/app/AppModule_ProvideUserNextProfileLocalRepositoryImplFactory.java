/*
 * Supplies a UserNextProfileLocalRepository built by AppModule around a DataStore of
 * UserNextProfile. get() obtains the DataStore from its provider and forwards it to the static
 * helper. That helper calls provideUserNextProfileLocalRepositoryImpl on the module and refuses a
 * null result with a NullPointerException.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.next.data.repository.user_next.UserNextProfileLocalRepository;
import com.quavolio.next.data.source.datastore.UserNextProfile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserNextProfileLocalRepositoryImplFactory implements Factory<UserNextProfileLocalRepository> {
    private final AppModule module;
    /**
     * Read on each get(). The same DataStore type also feeds the user next, paywall and products
     * repository factories, so they share one store only if the provider behind them returns the
     * same instance.
     */
    private final Provider<DataStore<UserNextProfile>> dataStoreProvider;

    public AppModule_ProvideUserNextProfileLocalRepositoryImplFactory(AppModule module, Provider<DataStore<UserNextProfile>> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public UserNextProfileLocalRepository get() {
        return provideUserNextProfileLocalRepositoryImpl(module, dataStoreProvider.get());
    }

    public static AppModule_ProvideUserNextProfileLocalRepositoryImplFactory create(AppModule module, Provider<DataStore<UserNextProfile>> dataStoreProvider) {
        return new AppModule_ProvideUserNextProfileLocalRepositoryImplFactory(module, dataStoreProvider);
    }

    public static UserNextProfileLocalRepository provideUserNextProfileLocalRepositoryImpl(AppModule instance, DataStore<UserNextProfile> dataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserNextProfileLocalRepositoryImpl(dataStore));
    }
}
