/*
 * Injection factory for the wallet-info DataStore: it takes a Context from its provider and passes
 * it to DataStoreModule to build the store.
 */
package com.quavolio.next.data.source.datastore.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import com.quavolio.next.data.source.datastore.WalletInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_ProvideWalletInfoDataStoreFactory implements Factory<DataStore<WalletInfo>> {
    private final DataStoreModule module;
    private final Provider<Context> contextProvider;

    public DataStoreModule_ProvideWalletInfoDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<WalletInfo> get() {
        // The Context is resolved when get runs, and the module creates a new store on every call,
        // because this factory keeps none.
        return provideWalletInfoDataStore(module, contextProvider.get());
    }

    public static DataStoreModule_ProvideWalletInfoDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
        return new DataStoreModule_ProvideWalletInfoDataStoreFactory(module, contextProvider);
    }

    public static DataStore<WalletInfo> provideWalletInfoDataStore(DataStoreModule instance, Context context) {
        // checkNotNullFromProvides returns the store as is, or throws a NullPointerException
        // naming the provides method if the module gave null.
        return Preconditions.checkNotNullFromProvides(instance.provideWalletInfoDataStore(context));
    }
}
