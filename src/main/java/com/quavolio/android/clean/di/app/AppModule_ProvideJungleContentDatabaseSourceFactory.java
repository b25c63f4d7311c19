/*
 * Supplies an IJungleContentDatabaseSource, which AppModule builds from an Android Context and a
 * JungleContentItemEntityDao. get() resolves the context provider and then the DAO provider, and
 * the static helper calls the module and returns the result only when it is non-null.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.modules.features.jungle_text.data.IJungleContentDatabaseSource;
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleContentDatabaseSourceFactory implements Factory<IJungleContentDatabaseSource> {
    private final AppModule module;
    /**
     * The graph decides which Context is supplied; this factory only forwards what the provider
     * returns.
     */
    private final Provider<Context> contextProvider;
    private final Provider<JungleContentItemEntityDao> jungleContentItemEntityDaoProvider;

    public AppModule_ProvideJungleContentDatabaseSourceFactory(AppModule module, Provider<Context> contextProvider, Provider<JungleContentItemEntityDao> jungleContentItemEntityDaoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.jungleContentItemEntityDaoProvider = jungleContentItemEntityDaoProvider;
    }

    @Override
    public IJungleContentDatabaseSource get() {
        // Nothing is cached here, so every call builds through the module again.
        return provideJungleContentDatabaseSource(module, contextProvider.get(), jungleContentItemEntityDaoProvider.get());
    }

    public static AppModule_ProvideJungleContentDatabaseSourceFactory create(AppModule module, Provider<Context> contextProvider, Provider<JungleContentItemEntityDao> jungleContentItemEntityDaoProvider) {
        return new AppModule_ProvideJungleContentDatabaseSourceFactory(module, contextProvider, jungleContentItemEntityDaoProvider);
    }

    public static IJungleContentDatabaseSource provideJungleContentDatabaseSource(AppModule instance, Context context, JungleContentItemEntityDao jungleContentItemEntityDao) {
        // A null from the module is reported as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleContentDatabaseSource(context, jungleContentItemEntityDao));
    }
}
