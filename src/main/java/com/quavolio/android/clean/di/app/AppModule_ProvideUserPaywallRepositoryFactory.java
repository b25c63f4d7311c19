/*
 * Supplies a UserPaywallRepository assembled by AppModule from a DataStore of UserNextProfile and
 * a PaywallDao. get() fetches the DataStore first and the DAO second from their providers, then
 * passes both to the static helper. That helper calls the module and throws a NullPointerException
 * when the result is null.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.next.data.repository.paywall.UserPaywallRepository;
import com.quavolio.next.data.source.database.dao.PaywallDao;
import com.quavolio.next.data.source.datastore.UserNextProfile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserPaywallRepositoryFactory implements Factory<UserPaywallRepository> {
    private final AppModule module;
    private final Provider<DataStore<UserNextProfile>> dataStoreProvider;
    /**
     * Only read inside get(), so constructing or creating this factory does not obtain a
     * PaywallDao.
     */
    private final Provider<PaywallDao> paywallDaoProvider;

    public AppModule_ProvideUserPaywallRepositoryFactory(AppModule module, Provider<DataStore<UserNextProfile>> dataStoreProvider, Provider<PaywallDao> paywallDaoProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
        this.paywallDaoProvider = paywallDaoProvider;
    }

    @Override
    public UserPaywallRepository get() {
        return provideUserPaywallRepository(module, dataStoreProvider.get(), paywallDaoProvider.get());
    }

    public static AppModule_ProvideUserPaywallRepositoryFactory create(AppModule module, Provider<DataStore<UserNextProfile>> dataStoreProvider, Provider<PaywallDao> paywallDaoProvider) {
        return new AppModule_ProvideUserPaywallRepositoryFactory(module, dataStoreProvider, paywallDaoProvider);
    }

    /**
     * The argument order, DataStore before DAO, must match the module method's parameters.
     */
    public static UserPaywallRepository provideUserPaywallRepository(AppModule instance, DataStore<UserNextProfile> dataStore, PaywallDao paywallDao) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserPaywallRepository(dataStore, paywallDao));
    }
}
