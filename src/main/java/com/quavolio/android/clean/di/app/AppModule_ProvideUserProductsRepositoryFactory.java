/*
 * Builds a UserProductsRepository from a UserProductService and a DataStore of UserNextProfile
 * through AppModule. The factory holds both providers and, on each get(), resolves the service and
 * then the DataStore before handing them with the module to the static helper. That helper calls
 * the module method and turns a null result into a NullPointerException rather than returning it.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.next.data.repository.user_next.UserProductsRepository;
import com.quavolio.next.data.source.datastore.UserNextProfile;
import com.quavolio.next.data.source.network.service.UserProductService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserProductsRepositoryFactory implements Factory<UserProductsRepository> {
    private final AppModule module;
    private final Provider<UserProductService> userProductServiceProvider;
    private final Provider<DataStore<UserNextProfile>> dataStoreProvider;

    public AppModule_ProvideUserProductsRepositoryFactory(AppModule module, Provider<UserProductService> userProductServiceProvider, Provider<DataStore<UserNextProfile>> dataStoreProvider) {
        this.module = module;
        this.userProductServiceProvider = userProductServiceProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public UserProductsRepository get() {
        // Nothing is remembered between calls, so each get() yields whatever a new module call
        // yields.
        return provideUserProductsRepository(module, userProductServiceProvider.get(), dataStoreProvider.get());
    }

    /**
     * Takes the providers, not their values, so dependencies are resolved only when get() is
     * called, and again on every call.
     */
    public static AppModule_ProvideUserProductsRepositoryFactory create(AppModule module, Provider<UserProductService> userProductServiceProvider, Provider<DataStore<UserNextProfile>> dataStoreProvider) {
        return new AppModule_ProvideUserProductsRepositoryFactory(module, userProductServiceProvider, dataStoreProvider);
    }

    public static UserProductsRepository provideUserProductsRepository(AppModule instance, UserProductService userProductService, DataStore<UserNextProfile> dataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserProductsRepository(userProductService, dataStore));
    }
}
