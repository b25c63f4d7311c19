/*
 * Supplies an ISystemSettingsDataSource that AppModule builds from an Android Context taken from
 * contextProvider. The constructor and create() only store references; the Context is fetched on
 * each get(), and each get() returns the result of a new module call.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.modules.core.system_settings.ISystemSettingsDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSystemSettingsDataSourceFactory implements Factory<ISystemSettingsDataSource> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideSystemSettingsDataSourceFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ISystemSettingsDataSource get() {
        // Whatever contextProvider yields is handed to the module method unchanged; only the
        // returned data source is null-checked.
        return provideSystemSettingsDataSource(module, contextProvider.get());
    }

    public static AppModule_ProvideSystemSettingsDataSourceFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideSystemSettingsDataSourceFactory(module, contextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if provideSystemSettingsDataSource
     * returns null.
     */
    public static ISystemSettingsDataSource provideSystemSettingsDataSource(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideSystemSettingsDataSource(context));
    }
}
