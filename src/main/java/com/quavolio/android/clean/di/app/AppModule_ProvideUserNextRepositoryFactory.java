/*
 * Builds a UserNextProfileRepository from a UserNextService, a DataStore of UserNextProfile and an
 * IAppPreferencesRepository by calling AppModule. The three providers are stored at construction
 * and resolved only when get() runs, in the order service, DataStore, preferences. The static
 * helper takes the resolved values, calls the module and throws a NullPointerException if the
 * module returns null.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import com.quavolio.next.data.source.datastore.UserNextProfile;
import com.quavolio.next.data.source.network.service.UserNextService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserNextRepositoryFactory implements Factory<UserNextProfileRepository> {
    private final AppModule module;
    private final Provider<UserNextService> userNextServiceProvider;
    private final Provider<DataStore<UserNextProfile>> dataStoreProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

    public AppModule_ProvideUserNextRepositoryFactory(AppModule module, Provider<UserNextService> userNextServiceProvider, Provider<DataStore<UserNextProfile>> dataStoreProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        this.module = module;
        this.userNextServiceProvider = userNextServiceProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    }

    @Override
    public UserNextProfileRepository get() {
        // A fresh set of dependencies is requested on every call and the module method runs again
        // each time; if any provider throws, the later ones are not asked and the module is not
        // called.
        return provideUserNextRepository(module, userNextServiceProvider.get(), dataStoreProvider.get(), appPreferencesRepositoryProvider.get());
    }

    public static AppModule_ProvideUserNextRepositoryFactory create(AppModule module, Provider<UserNextService> userNextServiceProvider, Provider<DataStore<UserNextProfile>> dataStoreProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        return new AppModule_ProvideUserNextRepositoryFactory(module, userNextServiceProvider, dataStoreProvider, appPreferencesRepositoryProvider);
    }

    /**
     * Callers that already hold all three values can use this directly and skip the providers.
     */
    public static UserNextProfileRepository provideUserNextRepository(AppModule instance, UserNextService userNextService, DataStore<UserNextProfile> dataStore, IAppPreferencesRepository appPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserNextRepository(userNextService, dataStore, appPreferencesRepository));
    }
}
