/*
 * Injection factory for the promo-banner DataStore: it resolves a Context through its provider and
 * lets DataStoreModule create the store.
 */
package com.quavolio.next.data.source.datastore.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import com.quavolio.next.data.source.datastore.PromoBanner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_ProvidePromoBannerDataStoreFactory implements Factory<DataStore<PromoBanner>> {
    private final DataStoreModule module;
    private final Provider<Context> contextProvider;

    public DataStoreModule_ProvidePromoBannerDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<PromoBanner> get() {
        // Each call fetches the Context anew and reaches the module, which creates a new store;
        // this class holds no instance between calls.
        return providePromoBannerDataStore(module, contextProvider.get());
    }

    public static DataStoreModule_ProvidePromoBannerDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
        return new DataStoreModule_ProvidePromoBannerDataStoreFactory(module, contextProvider);
    }

    public static DataStore<PromoBanner> providePromoBannerDataStore(DataStoreModule instance, Context context) {
        // This static entry runs the module method without a factory object; a null result is
        // turned into a NullPointerException naming the provides method.
        return Preconditions.checkNotNullFromProvides(instance.providePromoBannerDataStore(context));
    }
}
